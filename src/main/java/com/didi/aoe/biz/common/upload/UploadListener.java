/*
 * Receives an upload result: the file key, or an error code and message.
 */
package com.didi.aoe.biz.common.upload;

public interface UploadListener {
    void onError(int errorCode, String errorMsg);

    void onSuccess(String key);
}
