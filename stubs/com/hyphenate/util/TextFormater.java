/* Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat:3.9.2), whose EMClient.init loads Android native
 * libraries that a JVM cannot: a local, in-memory chat client with the signatures the served jar declares. */
package com.hyphenate.util;

import java.text.DecimalFormat;

public class TextFormater {
    private static final long KB = 1024;
    private static final long MB = KB * 1024;
    private static final long GB = MB * 1024;

    public static String getDataSize(long size) {
        DecimalFormat format = new DecimalFormat("###.00");
        if (size < 0) {
            return "error";
        } else if (size < KB) {
            return size + "bytes";
        } else if (size < MB) {
            return format.format(size / (float) KB) + "KB";
        } else if (size < GB) {
            return format.format(size / (float) MB) + "MB";
        }
        return format.format(size / (float) GB) + "GB";
    }

    public static String getKBDataSize(long size) {
        if (size < KB) {
            return size + "B";
        }
        return size / KB + "KB";
    }
}
