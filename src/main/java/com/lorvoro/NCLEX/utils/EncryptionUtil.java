/*
 * encrypt turns text into UTF-8 bytes, runs them through AES, and returns Base64 text; decrypt
 * reverses those steps. Both share run, which turns any cipher failure into an unchecked
 * IllegalArgumentException.
 */
package com.lorvoro.NCLEX.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The encoding the cards' text columns are stored in: AES under a fixed key, as Base64 text.
 * null stays null.
 */
public class EncryptionUtil {
    /**
     * Encoding and decoding must use the same key bytes, or decrypt fails on padding.
     */
    private static final byte[] KEY = "nclexcardsencode".getBytes(StandardCharsets.UTF_8);
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String encrypt(String plain) {
        if (plain == null) {
            return null;
        }
        byte[] bytes = run(Cipher.ENCRYPT_MODE, plain.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(bytes);
    }

    public static String decrypt(String encoded) {
        if (encoded == null) {
            return null;
        }
        // Malformed Base64 throws IllegalArgumentException from the decoder before any decryption.
        return new String(run(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(encoded)), StandardCharsets.UTF_8);
    }

    private static byte[] run(int mode, byte[] input) {
        try {
            // A new Cipher on each call means no cipher state is shared between calls or threads.
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, new SecretKeySpec(KEY, "AES"));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
