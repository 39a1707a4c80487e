package com.welvanex.gomart.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes the request JSON sent as the single "data" field. Nothing in the app names a cipher,
 * so this is the plainest reversible encoding: Base64 (NO_WRAP) of the UTF-8 text. The backend
 * stand-in reverses it.
 */
public class EncryptUtils {

    public static String encrypt(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
