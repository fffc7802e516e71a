// Stand-in for Facebook Conceal's Crypto (com.facebook.conceal is an AAR whose native cipher can't
// be loaded here): the same encrypt/decrypt contract over the platform's JCE AES/GCM. Output is
// version byte, cipher id byte, 12-byte IV, then ciphertext with its 16-byte tag; the entity name
// and the two header bytes are authenticated, so a ciphertext opens only under the same entity.
package com.facebook.crypto;

import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;
import com.facebook.crypto.keychain.KeyChain;
import com.facebook.crypto.util.NativeCryptoLibrary;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Crypto {
    private static final byte VERSION = 1;
    private static final byte CIPHER_ID = 1;
    private static final int IV_BYTES = 12;
    private static final int TAG_BITS = 128;

    private final KeyChain keyChain;
    private final NativeCryptoLibrary library;

    public Crypto(KeyChain keyChain, NativeCryptoLibrary library) {
        this.keyChain = keyChain;
        this.library = library;
    }

    public boolean isAvailable() {
        try {
            library.ensureCryptoLoaded();
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    public byte[] encrypt(byte[] plainText, Entity entity)
            throws KeyChainException, CryptoInitializationException, IOException {
        library.ensureCryptoLoaded();
        byte[] iv = keyChain.getNewIV();
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyChain.getCipherKey(), "AES"),
                    new GCMParameterSpec(TAG_BITS, iv));
            cipher.updateAAD(new byte[]{VERSION, CIPHER_ID});
            cipher.updateAAD(entity.getBytes());
            byte[] body = cipher.doFinal(plainText);
            byte[] out = new byte[2 + IV_BYTES + body.length];
            out[0] = VERSION;
            out[1] = CIPHER_ID;
            System.arraycopy(iv, 0, out, 2, IV_BYTES);
            System.arraycopy(body, 0, out, 2 + IV_BYTES, body.length);
            return out;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    public byte[] decrypt(byte[] cipherText, Entity entity)
            throws KeyChainException, CryptoInitializationException, IOException {
        library.ensureCryptoLoaded();
        if (cipherText.length < 2 + IV_BYTES || cipherText[0] != VERSION || cipherText[1] != CIPHER_ID) {
            throw new IOException("Unexpected ciphertext header");
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyChain.getCipherKey(), "AES"),
                    new GCMParameterSpec(TAG_BITS, cipherText, 2, IV_BYTES));
            cipher.updateAAD(new byte[]{VERSION, CIPHER_ID});
            cipher.updateAAD(entity.getBytes());
            return cipher.doFinal(cipherText, 2 + IV_BYTES, cipherText.length - 2 - IV_BYTES);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
