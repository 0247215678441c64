package com.quavetro.subject.util;

import java.nio.charset.StandardCharsets;

public class Utils {

    /**
     * Percent-encodes the characters of a URL that are not ASCII (as UTF-8 bytes) and leaves the
     * rest as they are, e.g. "a/图.png" becomes "a/%E5%9B%BE.png".
     */
    public static String toUtf8String(String s) {
        if (s == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c >= 0 && c <= 127) {
                sb.append(c);
            } else {
                int end = Character.isHighSurrogate(c) && i + 1 < s.length() ? i + 2 : i + 1;
                for (byte b : s.substring(i, end).getBytes(StandardCharsets.UTF_8)) {
                    sb.append('%').append(String.format("%02X", b & 0xff));
                }
                i = end - 1;
            }
        }
        return sb.toString();
    }
}
