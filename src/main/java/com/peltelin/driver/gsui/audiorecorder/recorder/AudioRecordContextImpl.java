package com.peltelin.driver.gsui.audiorecorder.recorder;

import android.content.Context;

import com.didi.sdk.audiorecorder.RecordContext;
import com.didi.sdk.business.api.UserInfoManager;
import com.peltelin.driver.gsui.audiorecorder.AudioRecordHelper;
import com.peltelin.driver.gsui.audiorecorder.model.AudioRecordConfig;
import com.peltelin.driver.sdk.DriverApplication;

import java.util.Locale;

/**
 * What the recorder SDK asks of the program (registered in ServiceRegistry under RecordContext):
 * the application, the upload addresses of the loaded config, the driver's ticket and the order
 * being served.
 */
public class AudioRecordContextImpl implements RecordContext {

    static final String BUSINESS_ID = "YOUR_BUSINESS_ID";

    @Override
    public Context getAppContext() {
        return DriverApplication.getInstance();
    }

    @Override
    public String getUploadUrl() {
        AudioRecordConfig config = AudioRecordHelper.getInstance().getConfig();
        // Before a config is loaded both upload addresses are null. This one is the
        // sensitive-words address; getAudioUploadUrl gives the audio one.
        return config == null ? null : config.getSensitiveWordsUploadUrl();
    }

    @Override
    public String getAudioUploadUrl() {
        AudioRecordConfig config = AudioRecordHelper.getInstance().getConfig();
        return config == null ? null : config.getUploadUrl();
    }

    @Override
    public int getMaxUploadRetry() {
        AudioRecordConfig config = AudioRecordHelper.getInstance().getConfig();
        // Without a config the retry limit falls back to DEFAULT_MAX_RETRY.
        return config == null ? AudioRecordConfig.DEFAULT_MAX_RETRY : config.getMaxUploadRetry();
    }

    @Override
    public String getTicket() {
        return UserInfoManager.getInstance().getTicket();
    }

    @Override
    public String getOid() {
        return AudioRecordHelper.getInstance().getCurrentOrderId();
    }

    @Override
    public String getBusinessId() {
        return BUSINESS_ID;
    }

    @Override
    public String getLang() {
        // A BCP 47 tag such as "en-US" or "zh-CN", read on every call so a locale change takes
        // effect.
        return Locale.getDefault().toLanguageTag();
    }
}
