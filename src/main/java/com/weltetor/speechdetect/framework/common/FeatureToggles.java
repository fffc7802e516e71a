/*
 * Names remote feature toggles and the parameter keys inside their experiments, and wraps the
 * toggle library's two lookups: whether a toggle is on, and a typed parameter with a fallback.
 * Resource downloading, for example, reads the resConfig parameter of the resource-download toggle
 * as a JSON string.
 */
package com.weltetor.speechdetect.framework.common;

import com.didichuxing.apollo.sdk.Apollo;

public class FeatureToggles {

    // eventKeywords
    public static final String EVENT_KEYWORDS_SHARE_TOGGLE = "Android_event_keywords_v3_share_toggle";
    public static final String EVENT_DETECT_SHARE_TOGGLE = "Android_event_detect_v2_share_toggle";
    public static final String SPEECH_ALG_SHARE_TOGGLE = "Android_speech_alg_share_toggle";
    public static final String SPEECH_DETECT_UPLOAD_TOGGLE = "Android_speech_detect_upload_toggle";
    public static final String WORDS_LIST = "wordsList";
    public static final String EVENT_LIST = "eventList";
    public static final String LEVEL_LIST = "levelList";
    public static final String TYPE_LIST = "typeList";
    public static final String ALG_MODE = "algMode";

    // DNN判别开关
    public static final String VAD_NEW_DNN_TAG = "Android_vad_new_dnn_tag";

    // 资源自动下载开关
    public static final String DETECT_RES_DOWNLOAD = "Android_detect_res_download";
    public static final String RES_CONFIG = "resConfig";

    // asr结果上传
    public static final String ASR_RESULT_UPLOAD = "Android_detect_asr_result_upload";

    private static boolean initialized;

    public static boolean isToggleOn(String toggleKey) {
        return Apollo.getToggle(toggleKey).allow();
    }

    /**
     * T is inferred from the default value, so passing an empty String gives a String result,
     * which the resource code parses as JSON.
     */
    public static <T> T getConfigValue(String toggleKey, String configKey, T defaultValue) {
        return Apollo.getToggle(toggleKey).getExperiment().getParam(configKey, defaultValue);
    }
}
