/*
 * Holds the recorder settings that arrive as JSON. parse fills the fields through Gson, using the
 * keys named in the SerializedName annotations. defaultConfig builds a fallback instance from the
 * class constants. parse must run off the main thread and rejects empty input; a malformed
 * document is logged and gives null rather than an exception. The two time getters return the
 * stored value times 1000, while the setters and toString use the raw stored value. The nested
 * MicrophoneBlock is filled from the microphone_block object.
 */
package com.peltelin.driver.gsui.audiorecorder.model;

import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;
import com.peltelin.driver.sdk.log.AppLogger;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Gson fills the fields reflectively through the no-argument constructor. Keys missing from the
 * JSON leave the ints at 0 and the strings and mMicrophoneBlock at null; the constants below are
 * applied only by defaultConfig.
 */
public class AudioRecordConfig {
    @SerializedName("upload_url")
    private String mUploadUrl;

    @SerializedName("max_retry")
    private int mMaxUploadRetry;

    @SerializedName("max_save_day")
    private int mAudioExpiredDay;

    @SerializedName("auto_split_length")
    private int mAudioSegmentLen;
    @SerializedName("sensitive_words_upload_url")
    private String mSensitiveWordsUploadUrl;
    /**
     * Kept as the raw JSON number; getGrantPermisTimeout scales it by 1000 on read.
     */
    @SerializedName("microphone_no_response_time")
    private int mGrantPermisTimeout;
    /**
     * Also kept raw and scaled by 1000 in getProlongedRecordTime, so with the default 180 the
     * getter returns 180000.
     */
    @SerializedName("prolonged_duration")
    private int mProlongedRecordTime;
    @SerializedName("microphone_block")
    private MicrophoneBlock mMicrophoneBlock;
    /**
     * 授权超时时间，单位为秒
     */
    public static final int DEFAULT_GRANT_TIMEOUT = 180;
    /**
     * Applied only by defaultConfig, the same as the other defaults; a parsed config carries
     * whatever the JSON holds, or 0.
     */
    public static final int DEFAULT_PROLONGED_TIME = 180;
    public static final int DEFAULT_MAX_RETRY = 5;
    /**
     * 切割一个音频文件最长时间
     */
    private static final int DEFAULT_SEGMENT_LEN = 5;
    /**
     * 过期时间，单位为天
     */
    private static final int DEFAULT_EXPIRED_DAY = 14;

    /**
     * The method throws IllegalStateException on the main thread and NullPointerException for null
     * or empty input. A JsonParseException from Gson is caught and logged, so the method then
     * returns null and callers must handle a null result.
     */
    public static AudioRecordConfig parse(String jsonStr) throws NullPointerException, JsonParseException {
        // The main looper is compared with the current thread's looper to detect the UI thread. A
        // worker thread without a looper has a null myLooper, so it passes the check.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException("Failed to create AudioRecordConfig instance, shouldn't be invoke in main-thread.");
        }
        if (TextUtils.isEmpty(jsonStr)) {
            throw new NullPointerException("Failed to create AudioRecordConfig instance, because of empty jsonStr.");
        }
        AudioRecordConfig config = null;
        try {
            config = new Gson().fromJson(jsonStr, AudioRecordConfig.class);
        } catch (JsonParseException e) {
            AppLogger.getInstance().logError("AudioRecordConfig", "Failed to parse AudioRecordConfig.", e);
        }
        return config;
    }

    public static AudioRecordConfig defaultConfig() {
        AudioRecordConfig defaultConfig = new AudioRecordConfig();
        defaultConfig.setAudioSegmentLen(DEFAULT_SEGMENT_LEN);
        defaultConfig.setAudioExpiredDay(DEFAULT_EXPIRED_DAY);
        defaultConfig.setMaxUploadRetry(DEFAULT_MAX_RETRY);
        defaultConfig.setGrantPermisTimeout(DEFAULT_GRANT_TIMEOUT);
        defaultConfig.setProlongedRecordTime(DEFAULT_PROLONGED_TIME);
        // The URLs are set to null explicitly, and mMicrophoneBlock is never set here, so it stays
        // null too.
        defaultConfig.setUploadUrl(null);
        defaultConfig.setSensitiveWordsUploadUrl(null);
        return defaultConfig;
    }

    public AudioRecordConfig() {
    }

    public String getUploadUrl() {
        return mUploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        mUploadUrl = uploadUrl;
    }

    public int getMaxUploadRetry() {
        return mMaxUploadRetry;
    }

    public void setMaxUploadRetry(int maxUploadRetry) {
        mMaxUploadRetry = maxUploadRetry;
    }

    public int getAudioExpiredDay() {
        return mAudioExpiredDay;
    }

    public void setAudioExpiredDay(int audioExpiredDay) {
        mAudioExpiredDay = audioExpiredDay;
    }

    public int getAudioSegmentLen() {
        return mAudioSegmentLen;
    }

    public void setAudioSegmentLen(int audioSegmentLen) {
        mAudioSegmentLen = audioSegmentLen;
    }

    public String getSensitiveWordsUploadUrl() {
        return mSensitiveWordsUploadUrl;
    }

    /**
     * Converts seconds, the unit given by the default's comment, to milliseconds: 180 becomes
     * 180000. A stored value above 2147483 exceeds the int range when multiplied.
     */
    public int getGrantPermisTimeout() {
        return mGrantPermisTimeout * 1000;
    }

    public void setGrantPermisTimeout(int grantPermisTimeout) {
        mGrantPermisTimeout = grantPermisTimeout;
    }

    public void setSensitiveWordsUploadUrl(String sensitiveWordsUploadUrl) {
        mSensitiveWordsUploadUrl = sensitiveWordsUploadUrl;
    }

    /**
     * Scaled the same way on read; setProlongedRecordTime(180) makes this return 180000.
     */
    public int getProlongedRecordTime() {
        return mProlongedRecordTime * 1000;
    }

    public void setProlongedRecordTime(int prolongedRecordTime) {
        mProlongedRecordTime = prolongedRecordTime;
    }

    public MicrophoneBlock getMicrophoneBlock() {
        return mMicrophoneBlock;
    }

    public void setMicrophoneBlock(MicrophoneBlock microphoneBlock) {
        mMicrophoneBlock = microphoneBlock;
    }

    @Override
    public String toString() {
        return "AudioRecordConfig{" +
                "mUploadUrl='" + mUploadUrl + '\'' +
                ", mMaxUploadRetry=" + mMaxUploadRetry +
                ", mAudioExpiredDay=" + mAudioExpiredDay +
                ", mAudioSegmentLen=" + mAudioSegmentLen +
                ", mSensitiveWordsUploadUrl=" + mSensitiveWordsUploadUrl +
                ", mGrantPermisTimeout=" + mGrantPermisTimeout +
                ", mProlongedRecordTime=" + mProlongedRecordTime +
                ", mMicrophoneBlock=" + mMicrophoneBlock +
                '}';
    }

    /**
     * Implements Serializable. getTimeArr returns the stored array itself, not a copy, so a
     * caller's changes to it show through; toString prints the array's contents with
     * Arrays.toString.
     */
    public static class MicrophoneBlock implements Serializable {
        @SerializedName("text")
        private String mText;
        @SerializedName("tts")
        private String mTts;
        /**
         * Null when the time_arr key is absent from the JSON.
         */
        @SerializedName("time_arr")
        private int[] mTimeArr;
        @SerializedName("flag")
        private int mFlag;

        public String getText() {
            return mText;
        }

        public void setText(String text) {
            mText = text;
        }

        public String getTts() {
            return mTts;
        }

        public void setTts(String tts) {
            mTts = tts;
        }

        public int[] getTimeArr() {
            return mTimeArr;
        }

        public void setTimeArr(int[] timeArr) {
            mTimeArr = timeArr;
        }

        public int getFlag() {
            return mFlag;
        }

        public void setFlag(int flag) {
            mFlag = flag;
        }

        @Override
        public String toString() {
            return "MicrophoneBlock{" +
                    "mText=" + mText +
                    ", mTts=" + mTts +
                    ", mTitmeArr=" + Arrays.toString(mTimeArr) +
                    ", mFlag=" + mFlag +
                    '}';
        }
    }
}
