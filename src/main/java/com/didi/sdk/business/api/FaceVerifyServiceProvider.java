package com.didi.sdk.business.api;

import android.text.TextUtils;

/**
 * Contract of the face verification: what a verification is started with, and what it ends with.
 */
public interface FaceVerifyServiceProvider {

    /** What a face verification is started with. */
    class FaceSetupParams {
        /** The business the verification is for; a valid one is positive. */
        public int bizCode;
        /** The user's token; the logged-in user's when empty. */
        public String accessToken;
        public String sessionId;
        public String extraInfo;
        public String guideNotesTitle;
        public String guideNotesContent;

        /**
         * Needs both a positive bizCode and a non-empty sessionId. For example, bizCode 0, or a
         * null or empty sessionId, is invalid. No other field is checked.
         */
        public boolean isValid() {
            return bizCode > 0 && !TextUtils.isEmpty(sessionId);
        }
    }

    /** How a face verification ended: its code and sub code, message, session and token. */
    class UserFaceVerifyResult {
        public int code;
        public int subCode;
        public String message;
        public String sessionId;
        public String token;
    }

    /**
     * Receives how the verification ended, as code, subCode and message.
     */
    interface UserFaceVerifyCallback {
        void handleCallback(UserFaceVerifyResult result);
    }
}
