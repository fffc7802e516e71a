/*
 * Receives the asynchronous result of a sensitive-words upload and only logs it: the response on
 * success, or the IOException on failure. It uses the same log prefix as SensitiveWordsUploader,
 * so both sides of an upload appear under one tag.
 */
package com.didi.sdk.audiorecorder.recorder;

import com.didi.sdk.audiorecorder.model.UploadResponse;
import com.didi.sdk.audiorecorder.utils.LogUtil;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

/**
 * 敏感词上传回调
 */
class UploadCallback implements RpcService.Callback<UploadResponse> {

    final SensitiveWordsUploader uploader;

    UploadCallback(SensitiveWordsUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onSuccess(UploadResponse response) {
        logResponse(response);
    }

    public void logResponse(UploadResponse resp) {
        LogUtil.log("SensitiveWordsUploader -> ", "performUpload succ. resp: " + resp);
    }

    @Override
    public void onFailure(IOException e) {
        LogUtil.logError("SensitiveWordsUploader -> performUpload fail. ", e);
    }

}
