/*
 * Turns strings into URL-safe Base64 AES ciphertext and back under one fixed key. AppUtils passes
 * its query strings through encrypt to build the "D" URL parameter. Each call builds its own key
 * spec and Cipher, so calls share no state.
 */
package com.brimevia.util;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public abstract class AesCrypto {
    /**
     * Sixteen bytes make an AES-128 key; a length other than 16, 24 or 32 makes init throw
     * InvalidKeyException.
     */
    public static final byte[] KEY_BYTES = {'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R', '_', 'K', 'E', 'Y', '!'};

    public static String decrypt(String input) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        final SecretKeySpec secretKeySpec = new SecretKeySpec(KEY_BYTES, "AES");
        final Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] doFinal = cipher.doFinal(Base64.decode(input, Base64.URL_SAFE));
        // The bytes become text in the platform default charset, the same one getBytes() uses in
        // encrypt.
        return new String(doFinal);
    }

    public static String encrypt(String input) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        final SecretKeySpec secretKeySpec = new SecretKeySpec(KEY_BYTES, "AES");
        final Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
        // NO_WRAP keeps the output on one line so it can sit in a URL, and URL_SAFE writes '-' and
        // '_' in place of '+' and '/'.
        return Base64.encodeToString(cipher.doFinal(input.getBytes()), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
