package com.didi.sdk.business.api;

/**
 * What a face verification is asked with, in builder form: a Request becomes the
 * FaceVerifyServiceProvider.FaceSetupParams that the registered face verification starts with.
 */
public final class FaceVerifyConfig {
    private FaceVerifyConfig() {
    }

    public static final class Request {
        public final int bizCode;
        public final String sessionId;

        private Request(Builder builder) {
            bizCode = builder.bizCode;
            sessionId = builder.sessionId;
        }

        /**
         * Copies only bizCode and sessionId. The other setup fields stay null, so the params carry
         * no accessToken, extraInfo or guide notes.
         */
        public FaceVerifyServiceProvider.FaceSetupParams toSetupParams() {
            FaceVerifyServiceProvider.FaceSetupParams params = new FaceVerifyServiceProvider.FaceSetupParams();
            params.bizCode = bizCode;
            params.sessionId = sessionId;
            return params;
        }

        public static final class Builder {
            private int bizCode;
            private String sessionId;

            public Builder setBizCode(int bizCode) {
                this.bizCode = bizCode;
                return this;
            }

            public Builder setSessionId(String sessionId) {
                this.sessionId = sessionId;
                return this;
            }

            /**
             * Builds without checks. An unset bizCode is 0 and an unset sessionId is null, and
             * either makes the params fail isValid.
             */
            public Request build() {
                return new Request(this);
            }
        }
    }
}
