/*
 * Drives the flow from a finished recording to confirmation and upload. onRecordFinished posts the
 * result to the UI thread, and showResultView shows the captured image, then either waits for the
 * confirm button or uploads at once, depending on config.needConfirm. uploadFiles builds an
 * encrypted multipart map and submitUpload sends it with an ApiUploadCallback, which retries
 * through submitUpload and finally hands the response data to an UploadCallback. retryCount and
 * uploadSucceeded are package-visible state shared with those helper classes. On success
 * onUploadSuccess may fetch OCR info; the failure paths reset and restart detection.
 */
package com.didi.safety.shannon.confirm;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.safety.god.R;
import com.didi.safety.god.http.Card;
import com.didi.safety.god.http.ResultReporter;
import com.didi.safety.god.http.SafetyHttp;
import com.didi.safety.god.core.GodTracker;
import com.didi.safety.god.task.MarkTask;
import com.didi.safety.god.task.WatermarkUtil;
import com.didi.safety.god.ui.CameraController;
import com.didi.safety.god.ui.HollowEffectView;
import com.didi.safety.god.ui.ImageDetector;
import com.didi.sdk.view.dialog.LoadingDialog;
import com.didi.safety.god.util.FileMd5Util;
import com.didi.safety.god.util.GodLogger;
import com.didi.safety.shannon.http.ShannonUploader;
import com.didi.safety.shannon.track.ShannonTracker;
import com.didi.safety.shannon.ui.dialog.ShannonNormalDialog;
import com.didi.sdk.util.ToastHelper;
import com.didi.sdk.view.dialog.ProgressDialogFragment;
import com.didichuxing.dfbasesdk.crypto.AesCipher;
import com.didichuxing.dfbasesdk.http.MultipartSerializer;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.didichuxing.security.safecollector.DeviceInfo;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 确认页面
 */

public class ConfirmPage extends MatchWorker {

    /**
     * MD5 of the video taken after the keeperId prefix is written. While it is empty, uploadFiles
     * writes the prefix; showResultView clears it for each new result.
     */
    private String videoMd5;

    /**
     * Counts the resubmits already made by ApiUploadCallback. Each failure post-increments it and
     * resubmits while the old value is below 3.
     */
    int retryCount;

    /**
     * Set by UploadCallback when the response data code is 100000. ConfirmClickListener then skips
     * the upload and calls onUploadSuccess directly.
     */
    boolean uploadSucceeded;

    private void clearState() {
    }

    public ConfirmPage(FragmentActivity activity, View previewView, View animView,
                       CameraController cameraController, Card card) {
        super(activity, previewView, animView, cameraController, card);
    }

    /**
     * The confirm button and the automatic upload share one UploadCallback instance, so both reach
     * onUploadSuccess in the same way.
     */
    void showResultView(CameraController.CaptureResult picInfo, final CameraController.CaptureCallback videoInfo) {
        hideDetectionUi();
        View contentView = activity.getLayoutInflater().inflate(R.layout.shannon_detection_result, null);
        contentView.findViewById(R.id.back_layout).setOnClickListener(this);
        ImageView confirmImage = (ImageView) contentView.findViewById(R.id.shannon_confirm_image);
        TextView zoomIn = contentView.findViewById(R.id.zoom_in_tv);
        TextView confirmTittleTv = contentView.findViewById(R.id.confirm_title);
        confirmTittleTv.setText(activity.getString(R.string.safety_god_detect_screen_card_prefix) + cardDisplayName);
        HollowEffectView hollowEffectView =
                (HollowEffectView) contentView.findViewById(R.id.shannon_detection_hollow_effect_view);
        hollowEffectView.setTargetView(contentView.findViewById(R.id.confirm_image));
        Bitmap bitmap = BitmapFactory.decodeByteArray(picInfo.jpegData, 0, picInfo.jpegData.length);
        confirmImage.setImageBitmap(bitmap);
        if (bitmap != bitmap) {
            bitmap.recycle();
        }
        ((View) zoomIn.getParent()).setOnClickListener(new PreviewClickListener(this, bitmap));
        final View confirmBtn = contentView.findViewById(R.id.confirm_btn);
        View recaptureBtn = contentView.findViewById(R.id.confirm_recapture_btn);
        TextView recaptureTextView = contentView.findViewById(R.id.shannon_confirm_recapture_btn);
        recaptureTextView.setText(activity.getString(R.string.safety_god_redetect_btn_text));
        final RpcService.Callback callback = new UploadCallback(this, picInfo, videoInfo);

        confirmBtn.setOnClickListener(new ConfirmClickListener(this, picInfo, videoInfo, callback));
        recaptureBtn.setOnClickListener(new RecaptureClickListener(this));
        // With needConfirm on, the page becomes the activity content and the upload waits for the
        // confirm tap. Otherwise the view is built but not set as content, and the upload starts
        // below.
        if (GodTracker.getInstance().getConfig().needConfirm) {
            ShannonTracker.trackEvent("101030");

            activity.setContentView(contentView);
            GodTracker.getInstance().getConfig().pageState = 3;
        }
        // These resets must stay before the automatic upload, so that a new capture is uploaded
        // again and its video gets a fresh prefix and MD5.
        uploadSucceeded = false;
        videoMd5 = null;

        if (GodTracker.getInstance().getConfig().needConfirm) {
            confirmBtn.setClickable(true);
        } else {
            uploadFiles(picInfo, videoInfo != null ? videoInfo.getVideoFile() : null, callback);
        }
    }


    /**
     * If shouldFetchOcr allows it, an OCR request is sent whose callback finishes the activity.
     * The local video file is then deleted before onCollectFinished runs.
     */
    final void onUploadSuccess(CameraController.CaptureResult picInfo, CameraController.CaptureCallback videoInfo) {
        ToastHelper.showSuccess(activity, R.string.safety_upload_success);
        if (shouldFetchOcr()) {
            reportCollectType();
        }
        if (videoInfo != null) {
            File file = videoInfo.getVideoFile();
            if (file.exists()) {
                boolean ok = file.delete();
                GodLogger.info(file.getAbsolutePath() + " delete ok? " + ok);
            }
        }
        onCollectFinished();
    }

    /**
     * Shared exit used by recapture and by the failed-upload dialogs: it reports an event and then
     * resets and restarts detection, so the user captures again.
     */
    final void onUploadFailure(int resId) {
        reportEvent(resId, "");
        resetDetection();
        restartDetection();
    }


    private void reportEvent(int code, String error) {
        Map<String, Object> globalOmegaMap = new HashMap<>();
        globalOmegaMap.put("eventid", "101041");
        globalOmegaMap.put("code", 1);
        ResultReporter.report(globalOmegaMap);
    }

    final void logRecaptureEvent() {
        ShannonTracker.trackEvent("101036");
    }

    @Override
    public void onImageUri(Uri uri) {
        super.onImageUri(uri);
    }

    @Override
    public void onReset() {
        super.onReset();
    }

    @Override
    public void onProgress(int progress) {
        super.onProgress(progress);
    }

    @Override
    public void onStateChanged(int state, boolean success) {

    }

    /**
     * Stores the canvas size and stops recording. Unless the activity is finishing, it posts
     * showResultView to the UI thread; a null picInfo produces no result page.
     */
    @Override
    public void onRecordFinished(CameraController.CaptureResult picInfo, @Nullable CameraController.CaptureResult picInfo2, @Nullable CameraController.CaptureResult picInfo3, final CameraController.CaptureCallback videoInfo, ImageDetector.DetectionResult result, boolean needDetectVideo, int canvasWidth, int canvasHeight) {
        super.onRecordFinished(picInfo, picInfo2, picInfo3, videoInfo, result, needDetectVideo, canvasWidth, canvasHeight);
        GodLogger.info("record finish, result = " + result + ", picInfo=" + picInfo + ", videoInfo=" + videoInfo);
        stopRecording();
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        if (activity.isFinishing()) {
            GodLogger.info("activity is finishing, ignore===");
            return;
        }

        if (picInfo != null) {
            if (videoInfo != null) {

                // This MD5 and length describe the untouched file, for comparison with the values
                // logged after uploadFiles adds the prefix.
                File file = videoInfo.getVideoFile();
                GodLogger.debug("COLLVID origMd5===" + FileMd5Util.md5(file) + ", len="
                        + file.length());
            }
            activity.runOnUiThread(new ShowResultRunnable(this, picInfo, videoInfo));
        }

    }

    /**
     * 测试用
     */
    public static void prependKeyAndPrintMd5(String[] args) {
        File file = new File("/Users/developer/Downloads/111.mp4");
        RandomAccessFile raf = null;
        try {
            String uuid = "00000000-0000-0000-0000-000000000000";
            byte[] uuidBytes = uuid.getBytes(Charset.forName("UTF-8"));
            // Uses the same sequence as uploadFiles: read the whole file, write the UUID bytes at
            // offset 0, then write the original bytes after them.
            raf = new RandomAccessFile(file.getAbsolutePath(), "rws");
            int len = (int) raf.length();
            byte[] data = new byte[len];
            raf.read(data, 0, len);

            raf.seek(0);

            raf.write(uuidBytes);
            raf.seek(uuidBytes.length);
            raf.write(data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            FileMd5Util.closeQuietly(raf);
        }
        String md5 = FileMd5Util.md5(file);
        System.out.println("md5===" + md5);
    }


    /**
     * OcrCallback adds code and costTime to this collectType and eventid map and reports it.
     */
    private void reportCollectType() {
        final Map params = new HashMap();
        params.put("collectType", card.getCardName());
        params.put("eventid", "101034");
        final long startTs = System.currentTimeMillis();
        RpcServiceFactory backend = new RpcServiceFactory(activity
                .getApplicationContext());
        SafetyHttp.SafetyService backendCall = backend.newRpcService(SafetyHttp.SafetyService.class,
                SafetyHttp.getHost());
        backendCall.getOcrInfo(SafetyHttp.getCommonParams(),
                SafetyHttp.getOcrParams(), new OcrCallback(this, params, startTs));
    }

    /**
     * A video file that does not exist aborts the upload with only a log line, before any dialog
     * is shown. Otherwise the loading dialog shown here stays up across retries until
     * ApiUploadCallback dismisses it.
     */
    void uploadFiles(CameraController.CaptureResult picInfo, File videoFile, RpcService.Callback callback) {
        if (videoFile != null && !videoFile.exists()) {
            GodLogger.error("video not exist!!!");
            return;
        }
        // Each call creates a fresh AES key, which encrypts the image, the marked image and the
        // video. The key itself is RSA-encrypted into dataJson under sc, and retries reuse this
        // map and therefore this key.
        byte[] scKey = AesCipher.generateAesKey();
        final DialogFragment loadingDialog = new LoadingDialog();
        ProgressDialogFragment dialog = (ProgressDialogFragment) loadingDialog;
        dialog.setMessage(activity.getString(R.string.safety_god_upload_file_text_for_shannon), false);

        dialog.show(activity.getSupportFragmentManager(), "loading");

        Map<String, Object> params = new HashMap<>();
        params.put("cardsImgCode", card.getCardName());
        byte[] encryptedBytes = AesCipher.aesEncrypt(picInfo.jpegData, scKey);
        params.put("img1", new MultipartSerializer.ByteArrayPart(encryptedBytes, "img1.jpg"));


        // MarkTask works on the raw JPEG, with ImageProcessor calling into GodTracker. The mark
        // value is always sent, the watermarked markPic only when one is produced, and a mark of
        // -1 is also reported with its errMsg.
        MarkTask.MarkTaskResult markTaskResult = MarkTask.execute(activity,
                GodTracker.getInstance().getConfig().markConfig, picInfo.jpegData,
                new ImageProcessor(this));
        params.put("mark", markTaskResult.mark);
        if (markTaskResult.markPic != null) {
            String keeperId = String.valueOf(SafetyHttp.getCommonParams().get("keeperId"));
            markTaskResult.markPic = WatermarkUtil.addWatermark(activity,
                    markTaskResult.markPic, keeperId);
            encryptedBytes = AesCipher.aesEncrypt(markTaskResult.markPic, scKey);
            params.put("markPic", new MultipartSerializer.ByteArrayPart(encryptedBytes, "markPic.jpg"));
        }
        if (-1 == markTaskResult.mark) {
            Map<String, Object> globalOmegaMap = new HashMap<>();
            globalOmegaMap.put("eventid", "101051");
            globalOmegaMap.put("errMsg", markTaskResult.errMsg);
            ResultReporter.reportWithContext(globalOmegaMap, activity);
        }


        if (videoFile != null) {
            GodLogger.info("upload video file = " + videoFile.getAbsolutePath());
            // Because of this guard, a file that was already prefixed for this result is not
            // prefixed a second time.
            if (TextUtils.isEmpty(videoMd5)) {
                String origMd5 = FileMd5Util.md5(videoFile);
                long origLen = videoFile.length();
                // 在视频文件开头写入keeperId
                byte[] keeperIdBytes = null;
                RandomAccessFile raf = null;
                long len = 0;
                // Example: an 8-byte keeperId and a 1000-byte video give a 1008-byte file and len
                // 1008. An exception, for instance from a null keeperId, is ignored and the upload
                // goes on.
                try {
                    keeperIdBytes = ((String) SafetyHttp.getCommonParams()
                            .get("keeperId")).getBytes(Charset.forName("UTF-8"));
                    raf = new RandomAccessFile(videoFile.getAbsolutePath(), "rws");
                    int sz = (int) raf.length();
                    len = keeperIdBytes.length + sz;
                    byte[] data = new byte[sz];
                    raf.read(data, 0, sz);

                    raf.seek(0);

                    raf.write(keeperIdBytes);
                    raf.seek(keeperIdBytes.length);
                    raf.write(data);
                } catch (Exception e) {
                } finally {
                    FileMd5Util.closeQuietly(raf);
                }
                // Taken after the prefix is written, so the videoMd5 in dataJson describes the
                // prefixed file that is encrypted and sent.
                videoMd5 = FileMd5Util.md5(videoFile);
                params.put("video", AesCipher.encryptFile(videoFile, scKey));

                GodLogger.debug("COLLVID 2 origMd5===" + origMd5 + ", len=" + origLen
                        + ", md5=" + videoMd5 + ", len=" + len);
            }
        }


        // If a put fails, the error is logged and the map is sent without dataJson.
        try {
            JSONObject dataJson = new JSONObject();
            if (videoMd5 != null) {
                dataJson.put("videoMd5", videoMd5);
            }
            dataJson.put("sc", AesCipher.rsaEncryptKey(scKey));
            dataJson.put("system", "Android");
            dataJson.put("phone_model", DeviceInfo.getModel());
            dataJson.put("sdkVer", "4.6.14.23");
            dataJson.put("accessType", "SDK");
            params.put("dataJson", dataJson.toString());
        } catch (Exception e) {
            GodLogger.logException(e);
        }
        // A capture of poor quality is still uploaded; only an extra KEEPUPLOAD report marks it.
        if (picInfo.noGoodQuality) {
            GodLogger.debug("noGoodQ3Times upload!!!");
            Map<String, Object> globalOmegaMap = new HashMap<>();
            globalOmegaMap.put("collectType", card.getCardName());
            globalOmegaMap.put("cmd", "KEEPUPLOAD");
            ResultReporter.reportWithContext(globalOmegaMap, activity);
        }
        submitUpload(params, loadingDialog, callback);
    }

    /**
     * Sends params with a new ApiUploadCallback that holds a fresh report map and start time, so
     * costTime and the report describe this attempt only. Retries call back into this method with
     * the same params, dialog and callback.
     */
    void submitUpload(final Map<String, Object> params, final DialogFragment loadingDialog, final RpcService.Callback callback) {

        final Map otherParams = new HashMap();
        otherParams.put("collectType", card.getCardName());
        otherParams.put("eventid", "101033");
        otherParams.putAll(SafetyHttp.getCommonParams());
        final long startTs = System.currentTimeMillis();

        ApiUploadCallback callback2 = new ApiUploadCallback(this, otherParams,
                startTs, loadingDialog, callback, params);
        ShannonUploader.getInstance().upload(params, callback2);

    }

    /**
     * Final failure dialog opened from ApiUploadCallback. err is 3 for network failures, 0 for a
     * response that cannot be parsed, or the data code once retries run out; DialogCancelListener
     * handles its button.
     */
    final void showErrorDialog(int err) {
        ShannonNormalDialog dialog = new ShannonNormalDialog();
        dialog.showUploadFailed(activity);
        dialog.setOnButtonClickListener(new DialogCancelListener(this, dialog));

        Map<String, Object> params = new HashMap<>();
        params.put("eventid", "101037");
        params.putAll(SafetyHttp.getCommonParams());
        params.put("errCode", err);
        ResultReporter.reportWithContext(params, activity);
    }

    /**
     * Shown when the data code maps to QUIT, with ConfirmDialogListener handling its button. Both
     * dialogs report event 101037 with the common params and errCode.
     */
    final void showRetryDialog(int err) {
        ShannonNormalDialog dialog = new ShannonNormalDialog();
        dialog.showUploadQuit(activity);
        dialog.setOnButtonClickListener(new ConfirmDialogListener(this, dialog));

        Map<String, Object> params = new HashMap<>();
        params.put("eventid", "101037");
        params.putAll(SafetyHttp.getCommonParams());
        params.put("errCode", err);
        ResultReporter.reportWithContext(params, activity);
    }
}
