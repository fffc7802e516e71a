package com.didi.speechsynthesizer.publicutility;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Encrypts the TTS request form.
 */
public class CipherUtil {

    /** The key the TTS service shares with this client. */
    private static final byte[] DES_KEY = "ttsLocal".getBytes(StandardCharsets.US_ASCII);

    public static byte[] getDESKey() {
        // Returns a copy, so a caller changing the array cannot alter the shared key.
        return DES_KEY.clone();
    }

    public static byte[] encrypt(String algorithm, String transformation, byte[] key, byte[] iv,
                                 byte[] data) throws Exception {
        return doFinal(Cipher.ENCRYPT_MODE, algorithm, transformation, key, iv, data);
    }

    public static byte[] decrypt(String algorithm, String transformation, byte[] key, byte[] iv,
                                 byte[] data) throws Exception {
        return doFinal(Cipher.DECRYPT_MODE, algorithm, transformation, key, iv, data);
    }

    /**
     * algorithm names the key factory and transformation the cipher. DESKeySpec uses the first 8
     * bytes of key and throws when fewer are given.
     */
    private static byte[] doFinal(int mode, String algorithm, String transformation, byte[] key,
                                  byte[] iv, byte[] data) throws Exception {
        // A new Cipher is made on each call because Cipher instances are not thread-safe.
        Cipher cipher = Cipher.getInstance(transformation);
        javax.crypto.SecretKey secretKey = SecretKeyFactory.getInstance(algorithm)
                .generateSecret(new DESKeySpec(key));
        // With no iv the cipher is set up from the key alone. A CBC transformation then gets an iv
        // chosen by the provider on encrypt.
        if (iv == null) {
            cipher.init(mode, secretKey);
        } else {
            cipher.init(mode, secretKey, new IvParameterSpec(iv));
        }
        return cipher.doFinal(data);
    }
}
