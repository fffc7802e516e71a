package com.didi.sdk.foundation.net;

/**
 * A {@link NetCallback} that ignores the answer, for requests sent only for their effect.
 */
public class DefaultNetCallback implements NetCallback<String> {
    /**
     * Declaring String makes NetClient read the body as plain text and skip JSON parsing.
     */
    @Override
    public void onSuccess(String tag, String data) {
    }

    @Override
    public void onFailure(String tag, BaseNetResponse response) {
    }
}
