/*
 * Turns a parsed upload reply into one listener call: the last path segment of the url on success,
 * otherwise the raw body as error -1.
 */
package com.didi.aoe.biz.common.upload;

import android.text.TextUtils;

class ResponseHandler implements Runnable {
    final UploadCallback callback;
    final String body;
    final FileUploader.UploadResponse2 response;

    ResponseHandler(UploadCallback callback, FileUploader.UploadResponse2 response, String body) {
        this.callback = callback;
        this.response = response;
        this.body = body;
    }

    @Override
    public void run() {
        if (response != null && response.success
                && !TextUtils.isEmpty(response.url)) {
            // For url "a/b/k", lastIndexOf gives 3, so index is 4 and the key is "k". With no
            // slash, index is 0 and the key is the whole url. A url ending in "/" gives index
            // equal to the length and takes the error path.
            int index = response.url.lastIndexOf("/") + 1;
            String key = "";
            if (index >= 0 && index < response.url.length()) {
                key = response.url.substring(index);
                FileUploader.LOG.error("upload success key: " + key);
                callback.listener.onSuccess(key);
            } else {
                callback.listener.onError(-1, body);
            }

        } else {
            callback.listener.onError(-1, body);
        }
    }
}
