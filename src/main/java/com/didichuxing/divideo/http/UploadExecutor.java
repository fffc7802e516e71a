/*
 * Coordinates video uploads for a DiVideoPlayerActivity. upload() encrypts the image bytes and the
 * video file under a fresh AES key, embeds the RSA-encrypted key in the extra JSON, and sends them
 * through RiskApi with an UploadRpcCallback. The task-based paths queue HttpUploadTask,
 * Gift3UploadTask or UploadTask on the supplied executor, and those tasks report back through
 * notifyResult, which reposts to the UI thread as an UploadResultTask.
 */
package com.didichuxing.divideo.http;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didichuxing.dfbasesdk.crypto.AesCipher;
import com.didichuxing.dfbasesdk.http.MultipartSerializer;
import com.didichuxing.dfbasesdk.utils.UiThreadUtils;
import com.didichuxing.divideo.act.DiVideoPlayerActivity;
import com.didichuxing.divideo.http.data.ViewUploadResult;
import com.didichuxing.divideo.report.ReportManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;

public class UploadExecutor {
    public interface UploadCallback {
        void onUploadResult(ViewUploadResult uploadResult, int errno, String errmsg);
    }

    private final int maxConcurrency;
    private final ExecutorService executor;
    /**
     * Weak, so a pending upload does not keep the activity alive; upload() needs it only as a
     * Context.
     */
    private final WeakReference<DiVideoPlayerActivity> activityRef;

    public UploadExecutor(DiVideoPlayerActivity activity, int maxConcurrency,
                          ExecutorService executor) {
        this.activityRef = new WeakReference<>(activity);
        this.maxConcurrency = maxConcurrency;
        this.executor = executor;
    }

    private void submitMultipartUpload(String url, File imagePath,
                                       String baseReturnJson, File videoPath,
                                       UploadCallback callback) {
        executor.submit(new HttpUploadTask(this, url, baseReturnJson,
                imagePath, videoPath, callback));
    }

    private void submitGift3Upload(String url, File imagePath,
                                   String baseReturnJson, File videoPath,
                                   UploadCallback callback) {
        executor.submit(new Gift3UploadTask(this, url, videoPath, callback));
    }

    /**
     * Called from executor threads; the post keeps task-based UploadCallback calls on the UI
     * thread. callback must be non-null because UploadResultTask calls it without a check.
     */
    void notifyResult(@NonNull final UploadCallback callback,
                      final ViewUploadResult response,
                      final int errno, final String errmsg) {
        UiThreadUtils.post(new UploadResultTask(this, errno, errmsg, callback, response));
    }

    /**
     * Stops accepting new tasks while already queued ones still run; the RiskApi path in upload()
     * does not go through this executor.
     */
    public void shutdown() {
        if (executor != null) {
            executor.shutdown();
        }
    }

    private void submitBytesUpload(String url, byte[] imagePath,
                                   String baseReturnJson, File videoPath,
                                   UploadCallback callback) {
        executor.submit(new UploadTask(this, url, baseReturnJson,
                imagePath, videoPath, callback));
    }

    public void upload(byte[] imageFile, File videoFile, String baseReturnJson,
                       UploadCallback callback) {
        Context context = activityRef.get();
        // With the activity collected, the upload is dropped and the callback is never called.
        if (context == null) return;

        // A new key per call encrypts both the image and the video; the key travels only in
        // RSA-encrypted form, inside reportInfo.
        final byte[] aesSecret = AesCipher.generateAesKey();
        final String reportInfo = ReportManager
                .getInstance().buildExtraJson("", (Object) AesCipher.rsaEncryptKey(aesSecret), baseReturnJson);
        final MultipartSerializer.ByteArrayPart imagePart =
                new MultipartSerializer.ByteArrayPart(AesCipher.aesEncrypt(imageFile, aesSecret), "img");
        RiskApiClient.getInstance(context)
                .getApi()
                .uploadVideo(imagePart,
                        AesCipher.encryptFile(videoFile, aesSecret),
                        reportInfo,
                        new UploadRpcCallback(this, callback));
    }

}
