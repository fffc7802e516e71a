package com.peltelin.driver.gsui.command;

import android.text.TextUtils;

import com.didi.sdk.business.api.ToastManager;
import com.didi.sdk.business.api.TtsPlayer;
import com.garvidor.didi.gsui.coreservices.command.CommandConfig;
import com.garvidor.didi.gsui.coreservices.command.CommandModule;

import org.json.JSONObject;

/**
 * Runs the "toast or TTS" command of a dynamic command list: its data is a JSON object whose
 * "toast" text is shown and whose "tts" text is spoken.
 */
public class CommandModuleImpl implements CommandModule {

    @Override
    public void onExec(String data) {
        // Empty or null data does nothing.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        JSONObject json;
        try {
            // Data that is not a JSON object is dropped with no toast and no speech.
            json = new JSONObject(data);
        } catch (Exception e) {
            return;
        }
        // optString gives "" for a missing key, so either part may be left out.
        String toast = json.optString("toast");
        if (!TextUtils.isEmpty(toast)) {
            ToastManager.getInstance().showToast(toast);
        }
        String tts = json.optString("tts");
        if (!TextUtils.isEmpty(tts)) {
            // When both texts are present, the toast is shown first and then the text is spoken.
            TtsPlayer.getInstance().speak(tts, 0);
        }
    }

    @Override
    public long getCommand() {
        return CommandConfig.START_TOAST_OR_TTS;
    }
}
