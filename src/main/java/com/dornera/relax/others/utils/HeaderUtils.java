package com.dornera.relax.others.utils;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builds the nonce and the sign header that go with every signed request.
 */
public class HeaderUtils {

    private static final String DIGITS = "0123456789";
    private static final String LETTERS_AND_DIGITS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private HeaderUtils() {
    }

    /**
     * A random string of the given length: digits only when numberFlag is true, otherwise letters
     * and digits.
     */
    public static String createRandom(boolean numberFlag, int length) {
        String chars = numberFlag ? DIGITS : LETTERS_AND_DIGITS;
        StringBuilder builder = new StringBuilder(Math.max(length, 0));
        for (int i = 0; i < length; i++) {
            builder.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return builder.toString();
    }

    /**
     * Signs the request parameters together with userId, timestamp and nonce: all pairs are sorted
     * by key and joined as "k1=v1&k2=v2...", the stored secret is appended as "&key=secret", and
     * the result is the lower-case MD5 hex of that text. Null keys and values are left out; a
     * null map signs only userId, timestamp and nonce.
     */
    public static String getSignBySort(Context context, Map<String, String> params, String userId,
                                       String timestamp, String nonce) {
        TreeMap<String, String> sorted = new TreeMap<>();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    sorted.put(entry.getKey(), entry.getValue());
                }
            }
        }
        // The header values win over parameters of the same name, so the sign always covers
        // what the headers carry.
        sorted.put("userId", userId == null ? "" : userId);
        sorted.put("timestamp", timestamp == null ? "" : timestamp);
        sorted.put("nonce", nonce == null ? "" : nonce);

        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            builder.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        builder.append("key=").append(SPUtil.getInstance(context).getSecret());
        return md5(builder.toString());
    }

    private static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5.
            throw new IllegalStateException(e);
        }
    }
}
