/*
 * Static helpers that hex-decode ciphertext, AES-decrypt it, Base64-decode the result and read it
 * as UTF-8 text. decryptText is given the AES key directly, while decryptPayload first gets it
 * through RsaUtils from the payload's key and iv fields.
 */
package com.didichuxing.dfbasesdk.crypto;

import com.didichuxing.dfbasesdk.utils.AesUtils;
import com.didichuxing.dfbasesdk.utils.Base64Utils;
import com.didichuxing.dfbasesdk.utils.HexUtils;
import com.didichuxing.dfbasesdk.utils.RsaUtils;

public class CryptoHelper {

    public static byte[] rsaEncrypt(String plainText, String publicKey) throws Exception {
        return RsaUtils.encrypt(plainText.getBytes("UTF-8"), publicKey);
    }

    public static String decryptText(String cipherText, byte[] aesKey) throws Exception {
        byte[] encryptedData = HexUtils.hexToBytes(cipherText);
        byte[] orgData = AesUtils.decrypt(encryptedData, aesKey);
        // Base64 decoding comes after AES, so the decrypted bytes must themselves be Base64 text.
        byte[] data = Base64Utils.decode(orgData);
        return new String(data, "UTF-8");
    }

    public static byte[] aesDecrypt(byte[] cipherData, byte[] aesKey) throws Exception {
        return AesUtils.decrypt(cipherData, aesKey);
    }


    public static String decryptPayload(EncryptedPayload payload) throws Exception {

        // The iv field is passed to RsaUtils as its second argument beside key; the bytes returned
        // become the AES key for the same steps decryptText performs.
        byte[] aesKey = RsaUtils.decryptToBytes(payload.key, payload.iv);
        byte[] encryptedData = HexUtils.hexToBytes(payload.data);
        byte[] orgData = AesUtils.decrypt(encryptedData, aesKey);
        byte[] data = Base64Utils.decode(orgData);
        return new String(data, "UTF-8");
    }

    /**
     * Holds the input for decryptPayload: data is hex ciphertext, and key and iv are only used to
     * recover the AES key.
     */
    public static class EncryptedPayload {
        public String data;
        public String key;
        public String iv;
    }
}
