/*
 * Encrypts and decrypts strings with AES in CBC mode and carries the result as Base64 text. The
 * constructor derives a 256-bit key from a password through SHA-256 and fixes one IV. encrypt and
 * decrypt then reuse that key, that IV and a single Cipher, re-initialising it on every call. Text
 * encrypted by one instance decrypts only with an instance built from the same password.
 */
package com.brametra.bookofjasher.common.util;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESCrypt {

    public final static String PASS_WORD = "YOUR_PASSWORD_HERE";
    public final static String ENCODE_KEY = "YOUR_64_CHARACTER_REALM_ENCRYPTION_KEY_GOES_HERE_000000000000000";

    private final Cipher cipher;
    private final SecretKeySpec key;
    private AlgorithmParameterSpec spec;

    public AESCrypt(String password) throws Exception {
        // hash password with SHA-256 and use the full 256-bit output as key
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(password.getBytes("UTF-8"));
        byte[] keyBytes = new byte[32];
        // SHA-256 yields exactly 32 bytes, so this copies the whole digest and the key is AES-256.
        System.arraycopy(digest.digest(), 0, keyBytes, 0, keyBytes.length);

        cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");

        key = new SecretKeySpec(keyBytes, "AES");

        spec = getIV();
    }

    /**
     * Returns a 16-byte IV, one AES block long, with every byte set to the same value. decrypt can
     * reverse encrypt only because both use this same IV.
     */
    public AlgorithmParameterSpec getIV() {
        byte[] iv = new byte[16];
        Arrays.fill(iv, (byte) 0x00);
        AlgorithmParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        return ivParameterSpec;
    }

    public String encrypt(String plainText) {
        String encryptedText = "";
        try {
            // This one Cipher is re-initialised here and in decrypt, so calls on a single instance
            // must not overlap across threads.
            cipher.init(Cipher.ENCRYPT_MODE, key, spec);
            byte[] encrypted = cipher.doFinal(plainText.getBytes("UTF-8"));
            encryptedText = new String(Base64.encode(encrypted, Base64.DEFAULT),
                    "UTF-8");
        } catch (Exception ex) {
            // On any failure the input is returned unchanged instead of an exception being thrown.
            encryptedText = plainText;
        }
        return encryptedText;
    }

    public String decrypt(String cryptedText) throws Exception {
        String decryptedText = "";
        cipher.init(Cipher.DECRYPT_MODE, key, spec);

        byte[] encrypted = Base64.decode(cryptedText, Base64.DEFAULT);
        // doFinal throws if the key differs or the padding is invalid, and that exception reaches
        // the caller.
        byte[] decrypted = cipher.doFinal(encrypted);
        decryptedText = new String(decrypted, "UTF-8");
        return decryptedText;
    }

}
