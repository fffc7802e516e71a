/*
 * Defines the recording service contract: audio configuration, manager and controller interfaces,
 * error reporting, placement on an Activity, code constants, and a binding callback.
 * AudioRecordConfig is parsed from JSON on a background thread by fromJson3 or built by
 * createDefault. Its timeout getters turn stored seconds into milliseconds.
 * PositionProvider.showAt takes a LocationPosition made by its Builder, which needs an active
 * region before build. getRecordController returns a RecordControllerBase subclass that may hold a
 * host callback, and bindCallback takes a ServiceBindingCallback whose onBound receives a
 * RecordServiceProvider.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.IntDef;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.business.api.serving.state.ServingOrderInfo;
import com.didichuxing.foundation.factory.annotation.ServiceContract;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

/**
 * 录音能力能力接口
 */
@ServiceContract
public interface RecordServiceProvider {

    /**
     * 提供录音启动必须的配置信息
     */
    class AudioRecordConfig {

        /**
         * Durations: 1000 ms, then 180 s, 600 s and 1800 s. createDefault uses
         * DEFAULT_SEGMENT_SECONDS as the permission timeout and DEFAULT_PROLONGED_SECONDS as the
         * prolonged time, both in seconds.
         */
        public static final int DEFAULT_SEGMENT_MS = 1000;
        public static final int DEFAULT_SEGMENT_SECONDS = 3 * 60;
        public static final int DEFAULT_PROLONGED_SECONDS = 10 * 60;
        public static final int DEFAULT_PROLONGED_SECONDS2 = 30 * 60;
        public static final int MAX_RETRY_LIMIT = 5;
        /**
         * These private defaults are applied only by createDefault. A config parsed from JSON that
         * lacks max_retry or max_save_day gets 0, not these values.
         */
        private static final int DEFAULT_MAX_UPLOAD_RETRY = 5;
        private static final int DEFAULT_AUDIO_EXPIRED_DAY = 14;

        /**
         * Gson fills each field from the key in its SerializedName. The no-arg constructor leaves
         * any missing key at 0 or null.
         */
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
        @SerializedName("microphone_no_response_time")
        //单位：秒
        private int mGrantPermisTimeout;
        @SerializedName("prolonged_duration")
        //单位：秒
        private int mProlongedRecordTime;
        @SerializedName("prolonged_duration2")
        //单位：秒
        private int mProlongedRecordTime2;
        /**
         * Nested JSON object; it stays null when the key is absent and in createDefault.
         */
        @SerializedName("microphone_block")
        private MicrophoneBlock mMicrophoneBlock;

        /**
         * 将JSON字符串转换为{@link AudioRecordConfig}对象。
         * <p>此方法必须在在非主线程中执行
         *
         * @param jsonStr JSON字符串
         * @return 音频录音配置信息，解析失败时为null
         * @throws IllegalStateException        如果在主线程中执行该方法，则会抛出异常
         * @throws NullPointerException         jsonStr为空抛出异常
         */
        public static AudioRecordConfig fromJson3(String jsonStr) throws NullPointerException
                , JsonParseException {
            // myLooper() returns null on a thread without a Looper, which never equals the main
            // Looper, so plain background threads pass. Only the main thread throws
            // IllegalStateException here.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                // 必须在子线程中调用该方法
                throw new IllegalStateException("Failed to create AudioRecordConfig instance, shouldn't be " +
                        "invoke in main-thread.");
            }

            // TextUtils.isEmpty treats null and empty alike, so both throw NullPointerException
            // before Gson runs.
            if (TextUtils.isEmpty(jsonStr)) {
                throw new NullPointerException("Failed to create AudioRecordConfig instance, " +
                        "because of empty jsonStr.");
            }

            AudioRecordConfig config = null;
            // Malformed JSON raises JsonParseException (JsonSyntaxException is a subclass), which
            // is logged and swallowed. Despite the throws clause, callers then get null instead of
            // an exception.
            try {
                config = new Gson().fromJson(jsonStr, AudioRecordConfig.class);
            } catch (JsonParseException e) {
                Log.w("AudioRecordConfig", "Failed to parse AudioRecordConfig.", e);
            }

            return config;
        }

        /**
         * 创建默认的{@link AudioRecordConfig}
         */
        public static AudioRecordConfig createDefault() {
            // Sets a 5 s segment length, 14-day expiry, 5 upload retries, a 180 s permission
            // timeout and a 600 s prolonged time. Prolonged time 2 stays 0 and the microphone
            // block stays null.
            AudioRecordConfig defaultConfig = new AudioRecordConfig();
            defaultConfig.setAudioSegmentLen(5);
            defaultConfig.setAudioExpiredDay(DEFAULT_AUDIO_EXPIRED_DAY);
            defaultConfig.setMaxUploadRetry(DEFAULT_MAX_UPLOAD_RETRY);
            defaultConfig.setGrantPermissionTimeout(DEFAULT_SEGMENT_SECONDS);
            defaultConfig.setProlongedRecordTime(DEFAULT_PROLONGED_SECONDS);
            // 上传录音文件的地址
            defaultConfig.setUploadUrl(null);
            // 敏感词上传地址
            defaultConfig.setSensitiveWordsUploadUrl(null);
            return defaultConfig;
        }

        public AudioRecordConfig() {
        }

        /**
         * 获取音频文件上传地址
         *
         * @return 地址URL
         */
        public String getUploadUrl() {
            return mUploadUrl;
        }

        public void setUploadUrl(String uploadUrl) {
            mUploadUrl = uploadUrl;
        }

        /**
         * 获取文件上传最大的重试次数
         *
         * @return 最大重试次数
         */
        public int getMaxUploadRetry() {
            return mMaxUploadRetry;
        }

        public void setMaxUploadRetry(int maxUploadRetry) {
            mMaxUploadRetry = maxUploadRetry;
        }

        /**
         * 获取音频文件保存时间（天）
         *
         * @return 时间
         */
        public int getAudioExpiredDay() {
            return mAudioExpiredDay;
        }

        public void setAudioExpiredDay(int audioExpiredDay) {
            mAudioExpiredDay = audioExpiredDay;
        }

        /**
         * 音频分段长度（秒）
         *
         * @return audio segment length
         */
        public int getAudioSegmentLen() {
            return mAudioSegmentLen;
        }

        /**
         * 设置分段长度（秒）
         *
         * @param length measured by second
         */
        public void setAudioSegmentLen(int length) {
            mAudioSegmentLen = length;
        }
        /**
         * 敏感词上传URL
         *
         * @return URL
         */
        public String getSensitiveWordsUploadUrl() {
            return mSensitiveWordsUploadUrl;
        }

        public void setSensitiveWordsUploadUrl(String sensitiveWordsUploadUrl) {
            mSensitiveWordsUploadUrl = sensitiveWordsUploadUrl;
        }

        /**
         * 获取用户授权麦克风权限的超时时间，单位：毫秒
         *
         * @return 超时时间，单位毫秒
         */
        public int getGrantPermissionTimeout() {
            // Stored in seconds and scaled on read, so 180 becomes 180000 ms. The multiplication
            // is done in int, so stored values above 2147483 seconds overflow.
            return mGrantPermisTimeout * 1000;
        }

        /**
         * @param second 单位：秒
         */
        public void setGrantPermissionTimeout(int second) {
            mGrantPermisTimeout = second;
        }

        /**
         * 获取开启长录音服务时间，单位：毫秒
         *
         * @return 超时时间，单位毫秒
         */
        public int getProlongedRecordTime() {
            // Uses the same seconds-to-milliseconds scaling: the default 600 s reads back as
            // 600000 ms.
            return mProlongedRecordTime * 1000;
        }

        /**
         * @param second 单位：秒
         */
        public void setProlongedRecordTime(int second) {
            mProlongedRecordTime = second;
        }

        public int getProlongedRecordTime2() {
            // Also scaled by 1000. createDefault leaves it at 0, so a default config returns 0
            // here.
            return mProlongedRecordTime2 * 1000;
        }

        public void setProlongedRecordTime2(int second) {
            mProlongedRecordTime2 = second;
        }

        public MicrophoneBlock getMicrophoneBlock() {
            return mMicrophoneBlock;
        }

        public void setMicrophoneBlock(MicrophoneBlock value) {
            mMicrophoneBlock = value;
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
         * Holds the microphone_block JSON object. Its setters and getters store and return
         * references without copying.
         */
        public static class MicrophoneBlock implements Serializable {
            @SerializedName("text")
            private String mText;
            @SerializedName("tts")
            private String mTts;
            @SerializedName("time_arr")
            private int[] mTimeArr;
            @SerializedName("flag")
            private int mFlag;

            public MicrophoneBlock() {
            }

            public String getText() {
                return mText;
            }

            public void setText(String mText) {
                this.mText = mText;
            }

            public String getTts() {
                return mTts;
            }

            public void setTts(String mTts) {
                this.mTts = mTts;
            }

            /**
             * Returns the stored array itself, so changes made by the caller alter this object.
             */
            public int[] getTimeArr() {
                return mTimeArr;
            }

            public void setTimeArr(int[] mTimeArr) {
                this.mTimeArr = mTimeArr;
            }

            public int getFlag() {
                return mFlag;
            }

            public void setFlag(int mFlag) {
                this.mFlag = mFlag;
            }

            @Override
            public String toString() {
                // Arrays.toString prints the array contents rather than its identity hash.
                return "MicrophoneBlock{" +
                        "mText=" + mText +
                        ", mTts=" + mTts +
                        ", mTitmeArr=" + Arrays.toString(mTimeArr) +
                        ", mFlag=" + mFlag +
                        '}';
            }
        }
    }

    /**
     * 录音管理器接口
     */
    interface RecordManager {
        boolean isRecording();

        /**
         * Callbacks and controllers are registered and removed in pairs; each add has a matching
         * remove.
         */
        void addErrorCallback(ErrorCallback callback);

        void addController(RecordController controller);

        void removeErrorCallback(ErrorCallback callback);

        void removeController(RecordController controller);

        void pause();

        void cancel();

        void release();
    }

    /**
     * 录音控制器
     */
    interface RecordController {
        void start();

        void stop();

        void pause();

        void resume();
    }

    /**
     * 拓展功能录音控制器
     */
    interface ExtendedRecordController extends RecordController {

    }

    /**
     * 日志上报接口
     */
    interface ErrorReporter {
        void reportCode(int code);

        void reportMessage(int code, String msg);

        /**
         * The argument order differs between methods: reportDetail takes (code, type, detail),
         * while reportFull takes (code, msg, detail, type). detail and type are nullable in both.
         */
        void reportDetail(int code, String type, @Nullable String detail);

        void reportFull(int code, String msg, @Nullable String detail, @Nullable String type);
    }

    interface PositionProvider {

        void show(Activity activity);

        /**
         * Takes a LocationPosition built through LocationPosition.Builder.
         */
        void showAt(Activity activity, LocationPosition locationPosition);

        void hide(Activity activity);

        @SuppressWarnings({"WeakerAccess", "unused"})
        final class LocationPosition {
            // Both mode sentinels are negative. setOffset applies MODE_AUTO, and a Builder whose
            // offset was never set leaves mode at 0, which is neither sentinel.
            public static final int MODE_AUTO = -1;
            public static final int MODE_FIXED = -2;

            // flag = true lets lint accept values combined with |. SOURCE retention means the
            // annotation exists only for lint.
            @IntDef(flag = true, value = {
                    Gravity.LEFT,
                    Gravity.TOP,
                    Gravity.RIGHT,
                    Gravity.BOTTOM,
                    Gravity.START,
                    Gravity.END
            })
            @Retention(RetentionPolicy.SOURCE)
            public @interface GravityFlag {
            }

            private final int gravity;
            private final int offsetX;
            private final int offsetY;
            private int mode;
            private final Rect activeRegion;

            public int getGravity() {
                return gravity;
            }

            public int getOffsetX() {
                return offsetX;
            }

            public int getOffsetY() {
                return offsetY;
            }

            public int getMode() {
                return mode;
            }

            public Rect getActiveRegion() {
                return activeRegion;
            }

            @Override
            public String toString() {
                return "LocationProvider{" +
                        "mGravity=" + gravity +
                        ", mX=" + offsetX +
                        ", mY=" + offsetY +
                        ", mMode=" + mode +
                        ", mActiveRegion=" + activeRegion +
                        '}';
            }

            private LocationPosition(int gravity, int offsetX, int offsetY,
                                     int mode, Rect activeRegion) {
                this.gravity = gravity;
                this.offsetX = offsetX;
                this.offsetY = offsetY;
                this.mode = mode;
                this.activeRegion = activeRegion;
            }

            public static class Builder {
                /**
                 * Computed once, when Builder is first loaded, from the system display metrics in
                 * pixels. For example, a 1080x2340 display gives Rect(0, 0, 1080, 2340); later
                 * rotation or size changes do not update it.
                 */
                private static final Rect DEFAULT_REGION;

                static {
                    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                    DEFAULT_REGION = new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
                }

                /**
                 * Defaults to the bottom and end edges combined.
                 */
                private int gravity = Gravity.BOTTOM | Gravity.END;
                private int offsetX;
                private int offsetY;
                private int mode;
                private Rect activeRegion;

                /**
                 * The only way to change gravity from its default.
                 */
                @Deprecated
                public Builder setGravity(@GravityFlag int gravity) {
                    this.gravity = gravity;
                    return this;
                }

                /**
                 * The non-negative ranges are lint annotations only; nothing checks them at
                 * runtime. This method always sets mode to MODE_AUTO.
                 */
                public Builder setOffset(@IntRange(from = 0L, to = Integer.MAX_VALUE) int x,
                                         @IntRange(from = 0L, to = Integer.MAX_VALUE) int y) {
                    return setOffsetAndMode(x, y, MODE_AUTO);
                }

                public Builder setOffsetAndMode(@IntRange(from = 0L, to = Integer.MAX_VALUE) int x,
                                                @IntRange(from = 0L, to = Integer.MAX_VALUE) int y, int mode) {
                    this.offsetX = x;
                    this.offsetY = y;
                    this.mode = mode;
                    return this;
                }

                public Builder setActiveRegion(@NonNull Rect activeRegion) {
                    this.activeRegion = activeRegion;
                    return this;
                }

                /**
                 * Every position built this way shares the single static DEFAULT_REGION Rect.
                 */
                public Builder useDefaultRegion() {
                    return setActiveRegion(DEFAULT_REGION);
                }

                public LocationPosition build() {
                    // The assert fires only when Java assertions are enabled. Otherwise a Builder
                    // with no region produces a null activeRegion, so call setActiveRegion or
                    // useDefaultRegion before build.
                    assert activeRegion != null;
                    return new LocationPosition(gravity, offsetX, offsetY, mode, activeRegion);
                }
            }
        }
    }

    interface ErrorCallback {
        void onError(int code);
    }

    /**
     * 提供录音功能构建需要的错误码
     */
    @SuppressWarnings({"unused", "SpellCheckingInspection", "WeakerAccess", "ConstantName"})
    public interface RecordCodes {
        // Each STATE_n equals n, for 1 through 20.
        int STATE_1 = 1;
        int STATE_2 = 2;
        int STATE_3 = 3;
        int STATE_4 = 4;
        int STATE_5 = 5;
        int STATE_6 = 6;
        int STATE_7 = 7;
        int STATE_8 = 8;
        int STATE_9 = 9;
        int STATE_10 = 10;
        int STATE_11 = 11;
        int STATE_12 = 12;
        int STATE_13 = 13;
        int STATE_14 = 14;
        int STATE_15 = 15;
        int STATE_16 = 16;
        int STATE_17 = 17;
        int STATE_18 = 18;
        int STATE_19 = 19;
        int STATE_20 = 20;

        interface RecordStrings {
            /**
             * Many of these strings share a value, for example TEXT_C, TEXT_E and TEXT_P, so an
             * equal string cannot tell which constant it came from.
             */
            String TEXT_A = "3";
            String TEXT_B = "4";
            String TEXT_C = "1";
            String TEXT_D = "0";
            String TEXT_E = "1";
            String TEXT_F = "2";
            String TEXT_G = "9";
            String TEXT_H = "3";
            String TEXT_I = "4";
            String TEXT_J = "10";
            String TEXT_K = "5";
            String TEXT_L = "6";
            String TEXT_M = "7";
            String TEXT_N = "8";
            String TEXT_O = "11";
            String TEXT_P = "1";
            String TEXT_Q = "2";

            String TEXT_R = "1";
            String TEXT_S = "2";
            String TEXT_T = "0";
            String TEXT_U = "1";
            String TEXT_V = "2";
            String TEXT_W = "3";
            String TEXT_X = "4";
            String TEXT_Y = "5";
            String TEXT_Z = "6";
            String TEXT_LOWER_A = "1";
            String TEXT_LOWER_AA = "1";

            String TEXT_LOWER_B = "0";
            String TEXT_LOWER_C = "1";

            String TEXT_LOWER_D = "2";
            String TEXT_LOWER_E = "3";
            String TEXT_LOWER_F = "4";
            String TEXT_LOWER_G = "1";
            String TEXT_LOWER_H = "0";
            String TEXT_LOWER_I = "1";
            String TEXT_LOWER_J = "0";
            String TEXT_LOWER_K = "0";
            String TEXT_LOWER_L = "1";

            String TEXT_LOWER_M = "2";
            String TEXT_LOWER_N = "3";

            String TEXT_LOWER_Q = "0";
            String TEXT_LOWER_R = "1";
            String TEXT_LOWER_S = "2";
            String TEXT_LOWER_T = "3";
            String TEXT_LOWER_U = "4";
            String TEXT_LOWER_V = "5";
            String TEXT_LOWER_W = "6";
            String TEXT_LOWER_X = "7";
            String TEXT_LOWER_Y = "1";
            String TEXT_LOWER_Z = "2";

            /**
             * The int codes overlap too: CODE_AB, CODE_AG and CODE_O are all 1.
             */
            int CODE_AB = 1;

            int CODE_AC = 2;

            int CODE_AD = 3;

            int CODE_AE = 4;

            int CODE_AF = 0;

            int CODE_AG = 1;

            int CODE_AH = 2;

            int CODE_AI = 3;

            int CODE_AJ = 4;

            int CODE_AK = 5;

            int CODE_AL = 6;

            int CODE_AM = 7;

            int CODE_O = 1;

            /**
             * The only negative code in this set.
             */
            int CODE_P = -1;
        }
    }

    /**
     * 获取统一的录音服务管理类
     *
     * @return 录音管理器
     */
    @NonNull
    RecordManager getRecordManager();


    /**
     * 获取录音服务的配置相关信息
     *
     * @return 录音配置
     */
    @Nullable
    AudioRecordConfig getRecordConfig();

    @NonNull
    RecordControllerBase getRecordController();

    /**
     * Unlike the neighbouring getters, this one carries no nullness annotation.
     */
    PositionProvider getPositionProvider();


    /**
     * 获取日志上报接口
     *
     * @return 日志上报接口
     */
    @NonNull
    ErrorReporter getErrorReporter();

    /**
     * 获取录音服务的订单信息
     *
     * @return 订单信息类
     */
    @Nullable
    @SuppressWarnings("unused")
    ServingOrderInfo getServingInfo();

    /**
     * 是否允许录音
     *
     * @return true 允许录音，false 不允许录音.
     */
    @SuppressWarnings("unused")
    boolean isRecordEnabled();

    void reset();

    /**
     * Accepts null as an argument.
     */
    void bindCallback(@Nullable ServiceBindingCallback callback);

    /**
     * Service Binding Callback 绑定回调
     *
     */
    interface ServiceBindingCallback {
        /**
         * Called when the RecordService is bound to
         *
         * @param provider record service provider
         */
        void onBound(RecordServiceProvider provider);
    }

    /**
     * State queries pair with commands: isActive with start and stop, and isPaused with pause.
     * callback is protected so subclasses can use it directly.
     */
    @SuppressWarnings("unused")
    abstract class RecordControllerBase {
        protected RecordControllerHost.Callback callback;

        /**
         * Leaves callback null, so subclasses built this way must check it before use.
         */
        public RecordControllerBase() {
        }

        public RecordControllerBase(RecordControllerHost.Callback callback) {
            this.callback = callback;
        }

        /**
         * Gets callback.
         *
         * @return the callback
         */
        public RecordControllerHost.Callback getCallback() {
            return callback;
        }


        public abstract void start();

        public abstract boolean isActive();

        public abstract void stop();

        public abstract void pause();

        public abstract boolean isPaused();

        public abstract void release();

    }
}
