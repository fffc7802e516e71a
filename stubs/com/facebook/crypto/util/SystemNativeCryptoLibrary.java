// Stand-in for Facebook Conceal's SystemNativeCryptoLibrary (native AAR, not loadable here): the
// cipher comes from the platform's JCE provider, so there is no native library to load; the check
// only makes sure AES/GCM is there.
package com.facebook.crypto.util;

import com.facebook.crypto.exception.CryptoInitializationException;

import javax.crypto.Cipher;

public class SystemNativeCryptoLibrary implements NativeCryptoLibrary {
    @Override
    public void ensureCryptoLoaded() throws CryptoInitializationException {
        try {
            Cipher.getInstance("AES/GCM/NoPadding");
        } catch (Exception e) {
            throw new CryptoInitializationException(e);
        }
    }
}
