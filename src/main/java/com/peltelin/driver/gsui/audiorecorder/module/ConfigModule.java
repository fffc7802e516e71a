/*
 * Loads the audio record config and caches it. A cached config is handed back at once; otherwise
 * the local JSON from ConfigFacade is parsed on a background thread, or the server is asked first
 * when that JSON is empty. Each path ends in deliverConfig, which replaces a null result with the
 * default, clamps the segment length, caches the result and calls the listener.
 */
package com.peltelin.driver.gsui.audiorecorder.module;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltelin.driver.config.ConfigFacade;
import com.peltelin.driver.config.ConfigRequest;
import com.peltelin.driver.gsui.audiorecorder.model.AudioRecordConfig;
import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;
import com.peltelin.driver.sdk.a.ScheduleHelper;

public class ConfigModule {
    private AudioRecordConfig config;
    /**
     * Main-looper handler that ConfigParseTask uses to move parse results back to the main thread.
     */
    static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface ConfigListener {
        void onConfigReady(@NonNull AudioRecordConfig audioRecordConfig);
    }

    @Nullable
    public AudioRecordConfig getConfig() {
        return this.config;
    }

    public void loadConfig(final ConfigListener configListener) {
        // With a cached config the listener is called synchronously on the caller's thread, not
        // through mainHandler.
        if (this.config != null) {
            deliverConfig(configListener, this.config);
            return;
        }
        // Until deliverConfig caches a result, every call to loadConfig starts its own parse or
        // server request.
        final String localConfigJson = getLocalConfigJson();
        if (TextUtils.isEmpty(localConfigJson)) {
            AppHelper.logInfo("ConfigModule ->  localConfig is Null, start refresh server config.");
            new ConfigRequest().requestWithCallback(new RefreshConfigCallback(this, configListener));
            return;
        }
        parseConfigAsync(localConfigJson, new ConfigForwardCallback(this, configListener));
    }

    static String getLocalConfigJson() {
        return ConfigFacade.getInstance().getVoiceEvidenceConf();
    }

    interface ConfigLoadListener {
        void onConfigLoaded(@Nullable AudioRecordConfig audioRecordConfig);
    }

    static void parseConfigAsync(String configJson, ConfigLoadListener configLoadListener) {
        ScheduleHelper.getInstance().executeBackground(new ConfigParseTask(configJson, configLoadListener));
    }

    /**
     * A null config, from a failed parse or a failed refresh, becomes
     * AudioRecordConfig.defaultConfig(). The listener may be null, in which case the config is
     * only cached.
     */
    final void deliverConfig(ConfigListener configListener, @Nullable AudioRecordConfig audioRecordConfig) {
        boolean usedDefault = false;
        if (audioRecordConfig == null) {
            usedDefault = true;
        }
        if (usedDefault) {
            audioRecordConfig = AudioRecordConfig.defaultConfig();
            AppHelper.logInfo("ConfigModule -> callback default: " + audioRecordConfig);
        }
        // The clamp runs before caching, so getConfig never returns a segment length below 5. For
        // example, a length of 2 becomes 5 and a length of 8 stays 8.
        clampConfig(audioRecordConfig);
        this.config = audioRecordConfig;
        String defaultFlag = usedDefault ? "1" : "0";
        if (configListener != null) {
            configListener.onConfigReady(audioRecordConfig);
        }
    }

    // Enforces a lower bound of 5 on the segment length.
    private void clampConfig(@NonNull AudioRecordConfig audioRecordConfig) {
        audioRecordConfig.setAudioSegmentLen(Math.max(audioRecordConfig.getAudioSegmentLen(), 5));
    }
}
