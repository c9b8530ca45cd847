package com.qy.material.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 of UTF-8 text, on one line (client credentials, captcha ids, share payloads).
 */
public class Base64Utils {

    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
