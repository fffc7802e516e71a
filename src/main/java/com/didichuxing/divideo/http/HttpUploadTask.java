/*
 * Executor task that sends one multipart POST with the extra JSON field and the image and video
 * files, parses the JSON reply, and passes result, code and message to UploadExecutor.notifyResult
 * for delivery on the UI thread. Success and failure are both reported, and the uploader is closed
 * whenever it was created.
 */
package com.didichuxing.divideo.http;

import android.text.TextUtils;

import com.didichuxing.dfbasesdk.utils.JsonUtils;
import com.didichuxing.dfbasesdk.utils.LogUtils;
import com.didichuxing.divideo.http.data.ViewUploadResult;

import java.io.File;

import org.json.JSONObject;

class HttpUploadTask implements Runnable {
    final String url;
    final File imageFile;
    final String extraJson;
    final File videoFile;
    final UploadExecutor.UploadCallback callback;
    final UploadExecutor owner;

    HttpUploadTask(UploadExecutor owner, String url,
                   String baseReturnJson,
                   File imagePath, File videoFile, UploadExecutor.UploadCallback callback) {
        this.owner = owner;
        this.url = url;
        extraJson = baseReturnJson;
        imageFile = imagePath;
        this.videoFile = videoFile;
        this.callback = callback;
    }

    @Override
    public void run() {
        MultipartUploader uploader = null;
        try {
            uploader = new MultipartUploader(url);
            uploader.writeField("extraJsonObj", extraJson);
            uploader.writeFile("img", imageFile);
            uploader.writeFile("video", videoFile);

            LogUtils.log("begin get response...");
            String response = uploader.execute();
            LogUtils.log("url connection response===" + response);

            // Defaults for an empty reply: errno -1, a fixed message and no result.
            int errno = -1;
            String errmsg = "empty resp!!!";
            ViewUploadResult result = null;
            if (!TextUtils.isEmpty(response)) {
                // Values come from the nested "data" object: its "result" string is parsed into
                // ViewUploadResult, "code" becomes errno and "message" errmsg. A reply without
                // "data" makes resp null, the next call throws, and the catch reports -1.
                final JSONObject resp = new JSONObject(response)
                        .optJSONObject("data");
                result = JsonUtils.fromJson(resp.optString("result"),
                        ViewUploadResult.class);
                errno = resp.optInt("code");
                errmsg = resp.optString("message");
            }
            owner.notifyResult(callback, result, errno, errmsg);
        } catch (Exception e) {
            LogUtils.logException(e);
            owner.notifyResult(callback, null, -1, e.getMessage());
        } finally {
            // Null when the MultipartUploader constructor itself failed.
            if (uploader != null) {
                uploader.close();
            }
        }
    }
}
