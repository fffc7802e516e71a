/*
 * Uploads one capture to a server as a multipart request and reports the outcome through the
 * owning UploadExecutor. run builds the request from a JSON text field, an image part and a video
 * file part, and executes it on the calling thread. It then reads the reply's data object into a
 * result, code and message and hands them to notifyResult.
 */
package com.didichuxing.divideo.http;

import android.text.TextUtils;

import com.didichuxing.dfbasesdk.utils.DebugLogger;
import com.didichuxing.dfbasesdk.utils.JsonUtils;
import com.didichuxing.divideo.http.data.ViewUploadResult;

import java.io.File;

import org.json.JSONObject;

class UploadTask implements Runnable {
    final UploadExecutor uploader;
    final String url;
    final String extraJson;
    final byte[] imageBytes;
    final File videoFile;
    final UploadExecutor.UploadCallback callback;
    
    UploadTask(UploadExecutor uploader, String url, String extraJson, byte[] imageBytes
        , File videoFile, UploadExecutor.UploadCallback callback) {
        this.uploader = uploader;
        this.url = url;
        this.extraJson = extraJson;
        this.imageBytes = imageBytes;
        this.videoFile = videoFile;
        this.callback = callback;
    }
    
    @Override
    public void run() {
        MultipartUploader multipartUploader = null;
        try {
            multipartUploader = new MultipartUploader(url);
            multipartUploader.writeField("extraJsonObj", extraJson);
            multipartUploader.writeBytes("img", imageBytes);
            multipartUploader.writeFile("video", videoFile);
            DebugLogger.log("begin get response...");
            String rep = multipartUploader.execute();
            DebugLogger.log("url connection response===" + rep);
            // Values reported when the reply body is empty: no result, code -1 and a fixed
            // message.
            ViewUploadResult res = null;
            int code = -1;
            String msg = "empty resp!!!";
            if (!TextUtils.isEmpty(rep)) {
                JSONObject start = new JSONObject(rep);
                JSONObject data = start.optJSONObject("data");
                res = JsonUtils.fromJson(data.optString("result"), ViewUploadResult.class);
                code = data.optInt("code");
                msg = data.optString("message");
            }
            uploader.notifyResult(callback, res, code, msg);
        } catch (Exception e) {
            DebugLogger.logException(e);
            uploader.notifyResult(callback, null, -1, e.getMessage());
        } finally {
            // Null when the MultipartUploader constructor itself threw, so there is nothing to
            // close.
            if (multipartUploader != null) {
                multipartUploader.close();
            }
        }
    }
}
