package com.didi.speechsynthesizer.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The client id (cuid) sent with each TTS request: the device's Android id, or a random id kept
 * in the app's preferences where there is none.
 */
public class CuidProvider {

    private static final String PREFS = "didi_speech_cuid";
    /**
     * Cached for the process after the first call, so the id never changes within a run.
     */
    private static String cuid;

    /**
     * Synchronized, so concurrent first callers all get the same id.
     */
    public static synchronized String getCuid(Context context) {
        if (cuid != null) {
            return cuid;
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null or empty Android id falls back to the stored random id.
        if (TextUtils.isEmpty(id)) {
            SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            id = sp.getString("cuid", null);
            if (id == null) {
                // A UUID without dashes: 32 hex characters.
                id = UUID.randomUUID().toString().replace("-", "");
                // apply() writes in the background; later runs read the same id back.
                sp.edit().putString("cuid", id).apply();
            }
        }
        cuid = id;
        return cuid;
    }
}
