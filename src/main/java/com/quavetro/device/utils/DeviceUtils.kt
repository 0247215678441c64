/*
 * Helpers for device readings: bytes become uppercase hex text, hex text becomes characters, and a
 * reading string split on '$' fills a DetectionInfo whose fields are picked by each piece's
 * leading letter.
 */
package com.quavetro.device.utils

import com.quavetro.device.entity.DetectionInfo

object DeviceUtils {
    fun bytesToHex(bytes: ByteArray): String {
        val hexArray = "0123456789ABCDEF".toCharArray()
        val hexChars = CharArray(bytes.size * 2)
        for (i in bytes.indices) {
            // Masking with 0xFF turns a signed byte into 0..255, so -1 becomes 255, whose high
            // nibble 15 and low nibble 15 both map to 'F', giving "FF".
            val v = (bytes[i].toInt() and 0xFF)
            hexChars[i * 2] = hexArray[v.ushr(4)]
            hexChars[i * 2 + 1] = hexArray[v and 0x0F]
        }
        return String(hexChars)
    }

    fun hexToString(hexString: String?): String {
        return if (hexString.isNullOrEmpty()) ""
        else StringBuilder().apply {
            var i = 0
            while (i < hexString.length) {
                // Each pair of digits is read as one base-16 char code, so the input is expected
                // to have an even length; "4142" yields 'A' then 'B'.
                append(hexString.substring(i, i + 2).toInt(16).toChar())
                i += 2
            }
        }.toString()
    }

    fun parseDetectInfo(
        age: Int,
        sex: Int,
        macAddress: String,
        reading: String
    ): DetectionInfo {
        val array = reading.split("$")
        // Any value whose letter is absent from the string stays 0.
        val info = DetectionInfo(age, sex, 0f, 0f, 0, 0, 0, 0, 0, macAddress)
        // Pieces with any other leading letter, or empty pieces, match no branch and are skipped.
        for (child in array) {
            when {
                child.startsWith("W") -> {
                    // Weight and height arrive in tenths, so "W653" gives 653 / 10 = 65.3; blood
                    // pressure and heart rate below are kept as whole numbers.
                    info.weight = child.replace(Regex("W"), "").toInt() / 10.toFloat()
                }
                child.startsWith("H") -> {
                    info.tall = child.replace(Regex("H"), "").toInt() / 10.toFloat()
                }
                child.startsWith("M") -> {
                    info.leftCompressBlood = child.replace(Regex("M"), "").toInt()
                }
                child.startsWith("N") -> {
                    info.leftDiastoleBlood = child.replace(Regex("N"), "").toInt()
                }
                child.startsWith("E") -> {
                    info.rightCompressBlood = child.replace(Regex("E"), "").toInt()
                }
                child.startsWith("F") -> {
                    info.rightDiastoleBlood = child.replace(Regex("F"), "").toInt()
                }
                child.startsWith("O") -> {
                    info.heartRate = child.replace(Regex("O"), "").toInt()
                }
            }
        }
        return info
    }
}
