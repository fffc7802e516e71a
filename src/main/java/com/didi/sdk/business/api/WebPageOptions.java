package com.didi.sdk.business.api;

/**
 * Web page options under the name the intercept dialog uses.
 */
public final class WebPageOptions {
    private WebPageOptions() {
    }

    public static final class Params {
        private Params() {
        }

        /**
         * A cancel request options builder under the dialog's name. It adds nothing of its own.
         */
        public static class Builder extends CancelRequest.Options.CancelRequestBuilder {
        }
    }
}
