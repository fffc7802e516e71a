package com.didi.speech.asr;

/**
 * Error texts of the recognizer. A text starts with its numeric code, "code, description", so
 * callers can read the code back.
 */
public class AsrMessages {

    /** Message texts; some are completed with a value, e.g. PARAM_ERROR + index. */
    public static final class MessageKey {
        /**
         * The number before the comma is what callers read back, so keep the form "code, text".
         */
        public static final String TIMEOUT = "1001, network timeout";
        public static final String NETWORK_ERROR = "1002, network error";
        /**
         * Texts ending in a space or ": " expect a value appended.
         */
        public static final String PARSE_ERROR = "4001, bad server response: ";
        public static final String PARAM_ERROR = "3001, vad bad parameter ";
        public static final String WRITE_CLOSED = "3002, audio buffer closed";
        public static final String VAD_INPUT_FAILED = "3003, vad input failed";
        public static final String VAD_DETECT_FAILED = "3004, vad detect failed ";
        public static final String VAD_OUTPUT_FAILED = "3005, vad output failed ";
        public static final String VAD_STATUS_3 = "3006, no speech";
        public static final String VAD_STATUS_4 = "3007, speech too long";
        public static final String VAD_STATUS_5 = "3008, speech too short";
        public static final String VAD_STATUS_OTHER = "3009, vad error";

        private MessageKey() {
        }
    }

    /**
     * Returns the key unchanged; get does the same.
     */
    public static String getMessage(String key) {
        return key;
    }

    public static String get(String key) {
        return key;
    }

    /** The message under a category: 2 network, 3 audio, 4 server. */
    public static String describe(int category, String key) {
        // No separator is added. E.g. describe(2, TIMEOUT) gives "#21001, network timeout".
        return "#" + category + key;
    }
}
