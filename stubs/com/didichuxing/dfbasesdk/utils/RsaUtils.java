/*
 * Stand-in for the face SDK base library's RsaUtils: RSA/ECB/PKCS1Padding from the JCE with a
 * Base64 X.509 public key. decryptToBytes opens data that the holder of the private key made
 * with it (RSA "decrypt with the public key").
 */
package com.didichuxing.dfbasesdk.utils;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public final class RsaUtils {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    private RsaUtils() {
    }

    public static PublicKey publicKey(String base64Key) throws Exception {
        byte[] encoded = Base64Utils.decode(base64Key);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
    }

    public static byte[] encrypt(byte[] data, String base64PublicKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey(base64PublicKey));
        return cipher.doFinal(data);
    }

    /** Base64 text of the cipher bytes. */
    public static String encryptToString(byte[] data, String base64PublicKey) throws Exception {
        return Base64Utils.encodeToString(encrypt(data, base64PublicKey));
    }

    /** The data is Base64 text. */
    public static byte[] decryptToBytes(String base64Data, String base64PublicKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, publicKey(base64PublicKey));
        return cipher.doFinal(Base64Utils.decode(base64Data));
    }
}
