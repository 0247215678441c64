/*
 * Encrypts a UTF-8 string with AES, using the mode and padding named in ALGORITHMSTR, and returns
 * it as single-line Base64 text. encode checks the inputs and turns any failure into an empty
 * string, and encrypt does the cipher work.
 */
package cn.pelveno.verification_code.widget.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    private static final String ALGORITHMSTR = "AES/ECB/PKCS7Padding";
    private static final String ALGORITHM = "AES";

    /**
     * Null or empty content comes back unchanged, and so does any content given with a null or
     * empty key. Any exception during key setup or encryption returns an empty string, for example
     * a key whose byte length AES rejects.
     */
    public static String encode(String content, String sKey) {
        if(TextUtils.isEmpty(content)){
            return content;
        }
        if (sKey == null || sKey.isEmpty()) {
            return content;
        }

        try {
            String resultStr = Base64.encodeToString(encrypt(sKey, content), Base64.DEFAULT);
            // Base64.DEFAULT breaks lines every 76 output characters and ends with a newline, so
            // every newline is removed to leave one line.
            if(resultStr.contains("\n")){
                resultStr=resultStr.replace("\n","");
            }
            return resultStr;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static byte[] encrypt(String sKey, String content) throws Exception {

        // The key bytes come from the platform default charset and are used as they are, so they
        // must be 16, 24 or 32 bytes long.
        SecretKeySpec keySpec = new SecretKeySpec(sKey.getBytes(), ALGORITHM);
        Cipher cipher = Cipher.getInstance(ALGORITHMSTR);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        return cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
    }
}
