/*
 * Checks AesCipher and CryptoHelper against the JDK's own ciphers. Text encrypted with a generated
 * key decrypts through CryptoHelper, and the RSA-wrapped key has the length of one RSA block in
 * Base64. rsaEncrypt output opens with a JDK private key, and encryptFile output decrypts as a
 * single AES/ECB/PKCS5 stream.
 */
package com.didichuxing.dfbasesdk.crypto;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The face SDK's request and upload encryption, and its reverse. */
public class AesCipherTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void textRoundTripsAndKeyIsRsaSized() throws Exception {
        byte[] key = AesCipher.generateAesKey();
        // Sixteen bytes makes an AES-128 key.
        assertEquals(16, key.length);
        String secret = AesCipher.encryptText("{\"token\":\"t\"}", key);
        assertEquals("{\"token\":\"t\"}", CryptoHelper.decryptText(secret, key));
        // a 1024-bit RSA block in Base64
        assertEquals(172, AesCipher.rsaEncryptKey(key).length());
        // An empty key gives null rather than an exception.
        assertNull(AesCipher.encryptText("x", new byte[0]));
    }

    @Test
    public void rsaEncryptSealsTextForTheHolderOfThePrivateKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // The PKCS1Padding mode below has to match the padding the encrypt side used, or doFinal
        // fails.
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        String publicKey = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
        byte[] sealed = CryptoHelper.rsaEncrypt("{\"token\":\"t\"}", publicKey);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        assertEquals("{\"token\":\"t\"}", new String(cipher.doFinal(sealed), "UTF-8"));
    }

    @Test
    public void fileOfSeveralChunksEncryptsAsOneEcbStream() throws Exception {
        // 65536 + 70001 = 135537 bytes, more than twice 65536. Since 135537 = 16 × 8471 + 1, the
        // last AES block holds a single byte and padding is exercised.
        byte[] data = new byte[65536 + 70001];
        // A fixed seed keeps the data the same on every run.
        new Random(7).nextBytes(data);
        File plain = folder.newFile("video.mp4");
        Files.write(plain.toPath(), data);
        byte[] key = AesCipher.generateAesKey();

        File sealed = AesCipher.encryptFile(plain, key);
        assertNotNull(sealed);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        // One doFinal over the whole file only works if the output is a single padded stream;
        // padding each piece separately would leave extra bytes in the middle.
        assertArrayEquals(data, cipher.doFinal(Files.readAllBytes(sealed.toPath())));
        // An input file that does not exist gives null.
        assertNull(AesCipher.encryptFile(new File(folder.getRoot(), "missing"), key));
    }
}
