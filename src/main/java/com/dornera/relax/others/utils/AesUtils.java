package com.dornera.relax.others.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of the login password with the key the server hands out.
 */
public class AesUtils {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private AesUtils() {
    }

    /**
     * Encrypts the UTF-8 text with AES (ECB, PKCS5 padding) under the UTF-8 bytes of the key and
     * returns the Base64 of the cipher text without line breaks. The result is the same for the
     * same key and text, which the login needs: the password is encrypted once for the body and
     * once for the signature, and both must match.
     *
     * @throws InvalidKeyException when the key is not 16, 24 or 32 bytes long, e.g. while no key
     *                             has been stored yet
     */
    public static String encrypt(String key, String content) throws GeneralSecurityException {
        if (key == null || content == null) {
            throw new InvalidKeyException("AES key or content missing");
        }
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        if (keyBytes.length != 16 && keyBytes.length != 24 && keyBytes.length != 32) {
            throw new InvalidKeyException("AES key must be 16, 24 or 32 bytes, not " + keyBytes.length);
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
        byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
