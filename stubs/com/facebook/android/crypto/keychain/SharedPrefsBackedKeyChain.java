// Stand-in for Facebook Conceal's SharedPrefsBackedKeyChain (native AAR, not loadable here): a
// random 128-bit AES key made once and kept in the app's shared preferences.
package com.facebook.android.crypto.keychain;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.facebook.crypto.exception.KeyChainException;
import com.facebook.crypto.keychain.KeyChain;

import java.security.SecureRandom;

public class SharedPrefsBackedKeyChain implements KeyChain {
    private static final String PREFS = "crypto";
    private static final String CIPHER_KEY = "cipher_key";
    private static final String MAC_KEY = "mac_key";
    private static final int KEY_BYTES = 16;
    private static final int IV_BYTES = 12;

    private final SharedPreferences prefs;
    private final SecureRandom random = new SecureRandom();

    public SharedPrefsBackedKeyChain(Context context) {
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public synchronized byte[] getCipherKey() throws KeyChainException {
        return keyFor(CIPHER_KEY);
    }

    @Override
    public synchronized byte[] getMacKey() throws KeyChainException {
        return keyFor(MAC_KEY);
    }

    @Override
    public byte[] getNewIV() throws KeyChainException {
        byte[] iv = new byte[IV_BYTES];
        random.nextBytes(iv);
        return iv;
    }

    @Override
    public synchronized void destroyKeys() {
        prefs.edit().remove(CIPHER_KEY).remove(MAC_KEY).commit();
    }

    private byte[] keyFor(String pref) throws KeyChainException {
        String stored = prefs.getString(pref, null);
        if (stored != null) {
            try {
                byte[] key = Base64.decode(stored, Base64.DEFAULT);
                if (key.length == KEY_BYTES) {
                    return key;
                }
            } catch (IllegalArgumentException e) {
                throw new KeyChainException("stored key is damaged", e);
            }
        }
        byte[] key = new byte[KEY_BYTES];
        random.nextBytes(key);
        if (!prefs.edit().putString(pref, Base64.encodeToString(key, Base64.DEFAULT)).commit()) {
            throw new KeyChainException("could not save key");
        }
        return key;
    }
}
