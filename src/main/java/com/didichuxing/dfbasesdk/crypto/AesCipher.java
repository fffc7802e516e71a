/*
 * Encrypts strings, byte arrays and files with AES keys, and encrypts those raw keys with RSA
 * through RsaUtils. A key from generateAesKey serves encryptText, aesEncrypt and encryptFile, and
 * rsaEncryptKey encrypts that same key. encryptWithNewKey combines key generation, text encryption
 * and key encryption in one call, using a caller-supplied RSA key. Text passes through UTF-8,
 * Base64, AES and hex in that order. Most methods return null on bad input or any Throwable,
 * whereas encryptWithNewKey lets exceptions propagate.
 */
package com.didichuxing.dfbasesdk.crypto;

import android.util.Log;

import com.didichuxing.dfbasesdk.utils.AesUtils;
import com.didichuxing.dfbasesdk.utils.Base64Utils;
import com.didichuxing.dfbasesdk.utils.HexUtils;
import com.didichuxing.dfbasesdk.utils.LogUtils;
import com.didichuxing.dfbasesdk.utils.RsaUtils;
import com.didichuxing.security.safecollector.DebugConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    /**
     * 128 bits yields a 16-byte encoded key from both generateAesKey and encryptWithNewKey.
     */
    private static final int KEY_SIZE = 128;
    /**
     * Key text handed to RsaUtils.encryptToString by rsaEncryptKey; encryptWithNewKey uses the
     * request's key instead.
     */
    public static final String PUBLIC_KEY =
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDiZdxEXDa2Fg9xwu16TL8jlr1l\n" +
                    "REeLokkHMrRw0e3rysHYO4rXMpfDHI+dEhzvipXaBfU+XrMPM3oOlYO61svYuInc\n" +
                    "platu04on1JgciH4TQ0IHHayQEyptZnhisDg2prCBKCUT5+3nthgmQVzdq3pyxHP\n" +
                    "d7de9QT4vAm/xrDHZQIDAQAB";

    public static byte[] generateAesKey() {
        try {
            // 生成AES Key
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(KEY_SIZE);
            Key aesKey = generator.generateKey();
            return aesKey.getEncoded();
        } catch (Throwable e) {
            // Any failure, such as an unavailable AES algorithm, yields null, so callers must
            // check before using the key.
            return null;
        }

    }


    public static String rsaEncryptKey(byte[] aesKey) {
        try {
            return RsaUtils.encryptToString(aesKey, PUBLIC_KEY);
        } catch (Throwable thr) {
            // RSA failures come back as null rather than an exception.
            return null;
        }
    }

    public static String encryptText(String text, byte[] aesKey) {
        // Null text, a null key or a zero-length key all yield null before any work is done.
        if (text == null || aesKey == null || aesKey.length <= 0) {
            return null;
        }
        if (DebugConfig.isDebugEnabled()) {
            LogUtils.log("encrypter", text);
        }
        try {
            byte[] orgText = text.getBytes("UTF-8");
            // Base64 is applied before AES, so decryption must undo AES, then Base64, then UTF-8.
            byte[] base64Data = Base64Utils.encode(orgText);
            byte[] encryptedText = AesUtils.encrypt(base64Data, aesKey);
            return HexUtils.bytesToHex(encryptedText);
        } catch (Throwable thr) {
            return null;
        }
    }

    public static byte[] aesEncrypt(byte[] cipherData, byte[] aesKey) {
        if (cipherData == null || aesKey == null || aesKey.length <= 0) {
            return null;
        }
        // Empty input returns an empty array without calling AesUtils, unlike the null returned
        // for a null array.
        if (cipherData.length <= 0) {
            return new byte[0];
        }
        try {
            return AesUtils.encrypt(cipherData, aesKey);
        } catch (Throwable thr) {
            return null;
        }
    }

    public static File encryptFile(File originFile, byte[] aesKey) {
        if (originFile == null || !originFile.isFile() || aesKey == null
                || aesKey.length <= 0) {
            return null;
        }
        // Output sits next to the source with ".ec" appended, e.g. "a.jpg" becomes "a.jpg.ec".
        File encryptFile = new File(originFile.getParentFile(), originFile.getName() + ".ec");
        boolean success = false;
        InputStream orgIn = null;
        OutputStream enOut = null;
        try {
            // Deleting first lets createNewFile succeed when an earlier output exists; if creation
            // still fails, null is returned.
            encryptFile.delete();
            if (!encryptFile.createNewFile()) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"));

            int blockSize = cipher.getBlockSize();
            orgIn = new FileInputStream(originFile);
            enOut = new FileOutputStream(encryptFile);
            byte[] inBuffers = new byte[65536];
            // doFinal on n bytes pads up to the next multiple of blockSize, adding a whole block
            // when n already is one, so 65536 plus one block is the largest output.
            byte[] outBuffers = new byte[65536 + blockSize];

            // Each chunk keeps only its own bytes; the padding of the last chunk is appended afterwards
            int totalBytes = 0;
            int numRead = 0;
            while ((numRead = orgIn.read(inBuffers)) > 0) {
                // Each doFinal encrypts the chunk as a complete padded message; only the first
                // numRead output bytes are written, leaving the padding in outBuffers.
                cipher.doFinal(inBuffers, 0, numRead, outBuffers);
                enOut.write(outBuffers, 0, numRead);
                // Only the last chunk's length is kept, since it alone decides how much padding
                // follows.
                totalBytes = numRead;
            }
            if (totalBytes > 0) {
                // With blockSize 16, a final 100-byte chunk gives lastBytes 4 and needBytes 12,
                // writing outBuffers[100..112) so that chunk totals 112 bytes; a final 65536-byte
                // chunk gives needBytes 16, one whole padding block.
                int lastBytes = totalBytes % blockSize;
                int needBytes = blockSize - lastBytes;
                enOut.write(outBuffers, totalBytes, needBytes > 0 ? needBytes : blockSize);
            }
            enOut.flush();
            success = true;
        } catch (Throwable thr) {
            success = false;
        }
        // Both streams are closed on success and failure alike, and errors from close are ignored.
        if (enOut != null) {
            try {
                enOut.close();
            } catch (Throwable e) {
            }
        }
        if (orgIn != null) {
            try {
                orgIn.close();
            } catch (Throwable e) {
            }
        }
        if (success) {
            return encryptFile;
        } else {
            return null;
        }
    }


    /**
     * Input to encryptWithNewKey: RSA key text for the generated AES key, and the plaintext to
     * encrypt.
     */
    public static class EncryptRequest {
        public String publicKey;
        public String plainText;
    }

    /**
     * Generates a fresh AES key on every call and throws on failure instead of returning null.
     */
    public static EncryptResult encryptWithNewKey(EncryptRequest request) throws Exception {
        if (request != null && request.plainText != null) {
            if (DebugConfig.isDebugEnabled()) {
                Log.e("encrypter", request.plainText);
            }
        }
        // 生成AES Key,使用RSA加密秘钥
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(KEY_SIZE);
        Key aesKey = generator.generateKey();
        // request and plainText must be non-null here; the check above guards only the debug log.
        byte[] orgText = request.plainText.getBytes("UTF-8");
        byte[] base64Data = Base64Utils.encode(orgText);
        byte[] encryptedText = AesUtils.encrypt(base64Data, aesKey.getEncoded());
        EncryptResult result = new EncryptResult();
        result.encrypted = HexUtils.bytesToHex(encryptedText);
        // The AES key is encrypted with request.publicKey, not PUBLIC_KEY, and leaves the method
        // only in that encrypted form.
        result.encryptedKey = RsaUtils.encryptToString(aesKey.getEncoded(), request.publicKey);
        return result;
    }

    /**
     * encrypted holds hex AES output of the Base64 plaintext; encryptedKey holds the RsaUtils
     * string of the raw AES key.
     */
    public static class EncryptResult {
        public String encrypted;
        public String encryptedKey;
    }
}
