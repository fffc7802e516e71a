// Stand-in for Facebook Conceal's NativeCryptoLibrary (native AAR, not loadable here).
package com.facebook.crypto.util;

import com.facebook.crypto.exception.CryptoInitializationException;

public interface NativeCryptoLibrary {
    void ensureCryptoLoaded() throws CryptoInitializationException;
}
