/*
 * Drives the result stage of a capture flow: after a recording or an album pick, it shows the
 * captured image, cropped when a rectangle exists, with confirm and retry buttons. On confirm it
 * encrypts the image, mark image, optional screen images and video with one fresh AES key and
 * uploads them with a JSON block of crop box, scores and scan area. Before upload the video gets
 * the keeperId written in front of its bytes in place, and the new MD5 is kept in videoMd5.
 * Detection failures (wrong label, poor quality, bad position, timeout, rejected album image)
 * stack a tip fragment on the detection container and send a tracking event whose cmd and code
 * name the case. Upload success sends an optional OCR request and then calls onCollectFinished;
 * the listener and callback helpers receive this presenter as their first argument.
 */
package com.didi.safety.god2020.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.didi.safety.god.R;
import com.didi.safety.god.core.GodTracker;
import com.didi.safety.god.util.BitmapUtil2;
import com.didi.safety.god.util.FileMd5Util;
import com.didi.safety.god.util.GodLogger;
import com.didi.safety.god.util.ImageDegreeUtil;
import com.didi.safety.god.util.QualityCheckUtil;
import com.didi.safety.god.http.Card;
import com.didi.safety.god.http.ResultReporter;
import com.didi.safety.god.http.SafetyHttp;
import com.didi.safety.god.http.UploadResp2;
import com.didi.safety.god.task.MarkTask;
import com.didi.safety.god.task.WatermarkUtil;
import com.didi.safety.god.ui.DetectionCallback;
import com.didi.safety.god.ui.ImageDetector;
import com.didi.sdk.view.dialog.LoadingDialog;
import com.didi.safety.god.ui.MessageFragment;
import com.didi.safety.god.ui.TipFragment;
import com.didi.safety.god.ui.capture.CaptureCallback;
import com.didi.safety.god.ui.capture.CaptureResult;
import com.didi.safety.god2020.api.CollectHttpClient;
import com.didi.safety.god2020.ui.DoorGodFragment;
import com.didi.safety.god2020.ui.VideoFragment;
import com.didi.sdk.util.ToastHelper;
import com.ralterix.dfbasesdk.utils.ThreadUtils;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 采集结果处理：展示采集结果、上传采集数据并上报埋点
 */
public class CollectResultPresenter extends CollectBasePresenter {

    /**
     * MD5 of the video after the keeperId has been prepended; while it is null or empty,
     * attachVideoMd5 prepends the id and computes it again.
     */
    private String videoMd5;
    int retryCount;
    /**
     * Cleared each time a result page is shown by showDetectionResult.
     */
    boolean resultPending;
    /**
     * Reset to 0 whenever bindRetryButtons rebinds the skip and recapture buttons.
     */
    int confirmStep;
    /**
     * Guide text handed to every VideoFragment created by showVideoFragment.
     */
    String guideText;

    public CollectResultPresenter(FragmentActivity activity, View webTitleContainer,
                                  View container, DetectionCallback captureCallback, Card card, String guideText) {
        super(activity, webTitleContainer, container, captureCallback, card);
        this.guideText = guideText;
    }

    void showVideoFragment(String errMsg, final String code) {
        VideoFragment videoFragment = VideoFragment.newInstance(errMsg, code, guideText);
        videoFragment.setCallback(new VideoFragmentCallback(this, code));
        androidx.fragment.app.FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(R.id.detection_fragment_container, videoFragment);
        ft.addToBackStack((String) null);
        ft.commit();

        // reportRegisterFail receives code, so the REGISTERFAIL event carries the code under its
        // errMsg key.
        reportRegisterFail(code);

    }

    private void reportRegisterFail(String errMsg) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "REGISTERFAIL");
        map.put("errMsg", errMsg);
        map.put("collectType", this.card.getCardName());
        ResultReporter.report(map);
    }

    void showDetectionResult(CaptureResult contentResult, CaptureResult imuResult, CaptureResult imuResult2, CaptureCallback callback, ImageDetector.DetectionResult resultType) {
        prepareResultPage();
        View resultView = activity.getLayoutInflater().inflate(R.layout.safety_detection_result2020, null);
        resultView.findViewById(R.id.back_layout).setOnClickListener(this);

        ImageView imageView = (ImageView) resultView.findViewById(R.id.card_result_img);
        TextView imgZoomBtn = (TextView) resultView.findViewById(R.id.img_zoom_in_tv);
        TextView messageView = (TextView) resultView.findViewById(R.id.card_confirm_title);

        // 初始化状态为隐藏
        resultView.findViewById(R.id.tv_vin_error).setVisibility(View.GONE);
        // contentResult.imageData must be non-null, since its length is read directly; the full
        // decoded frame is kept as the fallback image.
        Bitmap bitmap = BitmapFactory.decodeByteArray(contentResult.imageData, 0, contentResult.imageData.length);
        Bitmap resultBitmap;
        // The crop uses the two corners as a width and height, e.g. x1=100, y1=50, x2=500, y2=300
        // gives a 400x250 crop starting at (100,50); an out-of-range box throws and the full frame
        // is shown instead.
        if (contentResult.hasRect()) {
            try {
                resultBitmap = Bitmap.createBitmap(bitmap, contentResult.x1, contentResult.y1,
                        contentResult.x2 - contentResult.x1,
                        contentResult.y2 - contentResult.y1);
                if (resultBitmap == null) {
                    resultBitmap = bitmap;
                }
            } catch (Exception e) {
                e.printStackTrace();
                resultBitmap = bitmap;
            }
        } else {
            resultBitmap = bitmap;
        }
        imageView.setImageBitmap(resultBitmap);
        // The original is recycled only when the crop produced a separate bitmap; when the crop
        // failed, both names point to the displayed bitmap, so it must not be recycled.
        if (bitmap != resultBitmap) {
            bitmap.recycle();
        }
        ((View) imgZoomBtn.getParent()).setOnClickListener(new ShowPreviewClickListener(this, resultBitmap));

        Button confirmButton = (Button) resultView.findViewById(R.id.card_confirm_tv);
        Button retryBtn = (Button) resultView.findViewById(R.id.card_confirm_redetect_btn);
        // License captures use a different label on the retry button.
        retryBtn.setText(isLicense ? R.string.safety_god_redetect_btn_text2 : R.string.safety_god_redetect_btn_text);
        final View finalResultView = resultView;
        final TextView finalMessageView = messageView;
        // One UploadResponseCallback is shared by the click listener and the delayed enabling
        // runnable, so both paths report to the same result view and buttons.
        final UploadResponseCallback callback2 = new UploadResponseCallback(this, finalResultView, finalMessageView, contentResult, callback, confirmButton, retryBtn);
        // Album images arrive with a null callback, so they upload without a video.
        final File videoFile = callback != null ? callback.getVideoFile() : null;
        // The keeperId is written into the video here, before the field is cleared below; clearing
        // it makes the next attachVideoMd5 call treat the digest as missing.
        final File actualVideoFile = attachVideoMd5(videoFile);
        confirmButton.setOnClickListener(new SubmitClickListener(this, contentResult, imuResult, imuResult2, actualVideoFile, callback2));
        retryBtn.setOnClickListener(new StepTwoClickListener(this));
        activity.setContentView(resultView);
        resultPending = false;

        //提交前需要更新md5，因为代码是异步需要禁用提交按钮，然后异步开启，否则可能会提交旧的md5
        videoMd5 = null;
        confirmButton.setClickable(false);
        // After 300 ms the runnable receives the same upload arguments as the click listener, so
        // the button it enables submits the same data.
        ThreadUtils.postDelayed(300, new EnableButtonRunnable(this, confirmButton, contentResult, imuResult, imuResult2, actualVideoFile, callback2));
    }

    final void onUploadSuccess() {
        ToastHelper.showSuccess(activity, R.string.safety_upload_success);
        boolean needGetOcr = needOcr();
        // The OCR request is started before onCollectFinished runs.
        if (needGetOcr) {
            uploadOcrRequest();
        }
        onCollectFinished();
    }

    void bindRetryButtons(final TextView confirmButton, ViewGroup resultView, final UploadResp2 uploadResp2, final CaptureResult contentResult, final CaptureCallback callback) {
        Button skipBtn = (Button) resultView.findViewById(R.id.skip_btn);
        skipBtn.setText(R.string.safety_god_x1_btn_text_step0);
        skipBtn.setTextSize(15);
        Button btn = (Button) resultView.findViewById(R.id.recapture_btn);
        btn.setText(R.string.safety_god_x1_right_btn_text);
        btn.setTextSize(15);
        final TextView messageTv = (TextView) resultView.findViewById(R.id.result_not_completed_tv);
        // carInfo is rendered as HTML, so its markup shows as formatted text.
        messageTv.setText(Html.fromHtml(uploadResp2.carInfo));
        confirmStep = 0;

        // One loading dialog is built here and shared by both button listeners; it is not shown at
        // this point.
        final LoadingDialog dialog = new LoadingDialog();
        dialog.setContent(activity.getString(R.string.safety_god_upload_file_text), false);
        reportCmd("REGETVIN");
        skipBtn.setOnClickListener(new VinRefetchClickListener(this, dialog, uploadResp2, skipBtn, messageTv));
        btn.setOnClickListener(new RuleCheckClickListener(this, dialog, uploadResp2, confirmButton, messageTv, skipBtn, btn));
    }

    final void submitRuleCheck(final TextView tvRefetchOCR, final Button submitBtn, final View loadingDialogMask, final UploadResp2 uploadResp2,
                               final CaptureResult contentResult, final CaptureCallback callback, boolean X4) {
        // The submit button is rebound to the retry-upload listener before the rule check starts,
        // so a tap after the check goes through that listener.
        submitBtn.setOnClickListener(new RetryUploadClickListener(this, tvRefetchOCR, submitBtn, loadingDialogMask, uploadResp2, contentResult, callback));
        LoadingDialog dialog = new LoadingDialog();
        dialog.setContent(activity.getString(R.string.safety_god_upload_file_text), false);
        dialog.show(activity.getSupportFragmentManager(), "loading");
        Map<String, Object> map1 = new HashMap<>();
        map1.put("cmd", "X1RuleCheck");
        map1.put("collectType", card.getCardName());
        // The check is keyed by the brand and series ids from the upload response; the tracking
        // map, dialog and X4 flag go to the callback that handles the answer.
        CollectHttpClient.getInstance().checkX1Rule(uploadResp2.brandId, uploadResp2.seriesId,
                new ResultCheckCallback(this, map1, dialog, X4, submitBtn, loadingDialogMask, tvRefetchOCR));
    }

    /**
     * Returns the same File it was given. A null file, or a digest already present in videoMd5,
     * leaves the file untouched and sends no report.
     */
    private File attachVideoMd5(File videoFile) {
        if (videoFile != null) {
            GodLogger.info("upload video file = " + videoFile.getAbsolutePath());
            Map<String, Object> extraParam = SafetyHttp.getCommonParams();
            if (TextUtils.isEmpty(videoMd5)) {
                // 在视频文件开头写入keeperId，再重新计算文件的md5
                String md5 = FileMd5Util.getFileMd5(videoFile);
                final long size = videoFile.length();
                RandomAccessFile file = null;
                Map<String, Object> params = new HashMap<>();
                params.put("cmd", "VIDMD5");
                params.put("collectType", card.getCardName());
                params.put("code", 1);

                long fileLen = 0;
                try {
                    // If keeperId is missing from the common params, getBytes throws, the catch
                    // records code 2, and the file is left as it was.
                    String keeperId = (String) extraParam.get("keeperId");
                    byte[] inByte = keeperId.getBytes(Charset.forName("UTF-8"));
                    file = new RandomAccessFile(videoFile.getAbsolutePath(), "rws");
                    // The whole video is read into memory, and its length is cast to int.
                    int len = (int) file.length();
                    // Expected new length: a 1000-byte video and a 20-byte id give fileLen 1020,
                    // with the id in bytes 0–19 and the video from byte 20.
                    fileLen = len + inByte.length;
                    byte[] videoContent = new byte[len];
                    file.read(videoContent, 0, len);
                    // The old content has to be read fully before the head is overwritten;
                    // otherwise the first bytes of the video would be lost.
                    file.seek(0);
                    file.write(inByte);//把keeper id写进文件
                    file.seek(inByte.length);
                    file.write(videoContent);//把原来内容写回去
                } catch (Exception e) {
                    params.put("code", 2);
                    params.put("errMsg", e.getMessage());
                } finally {
                    FileMd5Util.closeQuietly(file);
                }
                // Recomputed even when the write failed, so videoMd5 then matches the unchanged
                // file.
                videoMd5 = FileMd5Util.getFileMd5(videoFile);
                // The info field holds the old MD5, old size, new MD5 and expected new length, in
                // that order.
                params.put("info", (md5 + ", " + size + ", " + videoMd5 + ", " + fileLen));
                GodLogger.debug("COLLVID 2 origMd5===" + md5 + ", len=" + size + ", md5=" + videoMd5 + ", len=" + fileLen);
                ResultReporter.report(params, activity);
            }
        }
        return videoFile;
    }

    void onRecapture(int code) {
        // Passes an empty message, so the RECAPTURE event carries no errMsg key.
        reportRecaptureCode(code, "");
        resetState();
        if (isLicense) {
            // License captures and other cards restart through different capture entry points.
            restartLicenseCapture();
        } else {
            restartCapture();
        }
    }

    void onRecaptureWithError(int code, String errMsg) {
        reportRecaptureCode(code, errMsg);
        resetState();
        if (isLicense) {
            restartLicenseCapture();
        } else {
            restartCapture();
        }
    }

    void reportCmd(String cmd) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", cmd);
        map.put("collectType", card.getCardName());
        ResultReporter.report(map);
    }

    private void reportRecaptureCode(int code, String errMsg) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "RECAPTURE");
        map.put("code", code);
        // An empty or null errMsg is left out of the event instead of being sent blank.
        if (!android.text.TextUtils.isEmpty(errMsg)) {
            map.put("errMsg", errMsg);
        }
        map.put("collectType", card.getCardName());
        ResultReporter.report(map);
    }

    final void reportZoomIn() {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "ZOOMINIMAGE");
        map.put("collectType", card.getCardName());
        ResultReporter.report(map);
    }

    @Override
    public void onLocalImageSelected(final Uri uri) {
        super.onLocalImageSelected(uri);
        final LoadingDialog dialog = new LoadingDialog();
        dialog.setContent("上传中…", false);
        dialog.setLoadingDrawable(R.drawable.safety_god_local_pic_loading_drawable);
        dialog.show(activity.getSupportFragmentManager(), "progress");
        // The dialog is shown on the calling thread, while decoding and detection run on a
        // background thread through UriDialogRunnable.
        ThreadUtils.execute(new UriDialogRunnable(this, uri, dialog));
    }

    void decodeLocalImage(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // The first pass reads only the image dimensions; it opens its own stream because
            // decoding consumes it.
            BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(uri), null, options);

            // The sample size is chosen from those dimensions against a 1280x720 target, so large
            // album photos are decoded at reduced size.
            options.inSampleSize = BitmapUtil2.calculateInSampleSize(options, 1280, 720);
            options.inJustDecodeBounds = false;
            // A fresh stream is opened for the real decode; the first one has already been read.
            Bitmap mBitmap = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(uri), null, options);
            if (mBitmap == null) {
                GodLogger.error("bitmap is null after decodeStream!!!");
                return;
            }
            // The EXIF rotation is applied before detection, so the detector sees the image
            // upright.
            int degree = ImageDegreeUtil.getDegree(activity, uri);
            GodLogger.info("local album pic degree===" + degree);
            if (degree != 0) {
                mBitmap = BitmapUtil2.rotate(mBitmap, degree);
            }


            int bitmapWidth = mBitmap.getWidth();
            int bitmapHeight = mBitmap.getHeight();
            byte[] mImageData = BitmapUtil2.toBytes(mBitmap);
            com.didi.sec.algo.AlgoResult result = GodTracker.getInstance().detect(mImageData, bitmapWidth, bitmapHeight);
            // A missing result or a score below the configured detectThreshold is treated the same
            // as a wrong card type.
            if (result == null || result.score < GodTracker.getInstance().getConfig().detectThreshold) {
                showLocalPicError(activity.getString(R.string.safety_god_detection_error_msg, cardTitle));
                return;
            }
            if (result.label != cardLabel) {
                showLocalPicError(activity.getString(R.string.safety_god_detection_error_msg, cardTitle));
                return;
            }

            // Blur and reflection limits of 0.5 apply only to labels that need a quality check;
            // blur is tested first, so a blurred and reflective image reports blur.
            if (QualityCheckUtil.needQualityCheck(cardLabel)) {
                if (result.blurScore > 0.5f) {
                    showLocalPicError(activity.getString(R.string.safety_god_dialog_msg_no_good_quality_b));
                    return;
                }

                if (result.reflectScore > 0.5f) {
                    showLocalPicError(activity.getString(R.string.safety_god_dialog_msg_no_good_quality_r));
                    return;
                }
            }

            CaptureResult picInfo = buildCaptureResult(result, mBitmap);
            // Passes null for the screen images and the callback, so the upload has no screens and
            // no video.
            showDetectionResult(picInfo, null, null, null, ImageDetector.DetectionResult.SUCCESS);
        } catch (Exception e) {
            GodLogger.logException(e);
        }
    }

    private void showLocalPicError(String msg) {
        stopDetection();

        // The local-picture tip is stacked with a back-stack entry, so back returns to the
        // detection view.
        TipFragment fragment = TipFragment.newLocalPicInstance(msg);
        androidx.fragment.app.FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(R.id.detection_fragment_container, fragment);
        ft.addToBackStack((String) null);
        ft.commit();

        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "LOCALPIC");
        map.put("collectType", card.getCardName());
        map.put("errMsg", msg);
        // LOCALPIC events use code 2; COLLPIC events below use 3 for quality, 4 for wrong label
        // and 5 for position.
        map.put("code", 2);
        ResultReporter.report(map);
    }

    @Override
    public void onWrongLabel() {
        super.onWrongLabel();
        stopDetection();

        // Cards named C1 get a card-specific message; every other card gets the generic message
        // with its title.
        TipFragment fragment = TipFragment.newInstance("C1".equals(card.getCardName()) ? activity.getString(R.string.safety_god_detection_error_msg_car) : activity.getString(R.string.safety_god_detection_error_msg, cardTitle));
        androidx.fragment.app.FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(R.id.detection_fragment_container, fragment);
        ft.addToBackStack((String) null);
        ft.commit();

        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "COLLPIC");
        map.put("collectType", card.getCardName());
        map.put("errMsg", "detect wrong label");
        map.put("code", 4);
        ResultReporter.report(map);
    }

    @Override
    public void onQualityBad(int code) {
        super.onQualityBad(code);
        stopDetection();

        stopRecording();

        // A cardLabel of 8 picks its own pair of messages; in both pairs, code 1 picks the first
        // message and any other code the second.
        TipFragment fragment = TipFragment.newInstance(cardLabel == 8 ? activity.getString(code == 1 ? R.string.safety_god_dialog_msg_no_good_quality_c1_nocar_noopendoor : R.string.safety_god_dialog_msg_no_good_quality_c1_r) : (activity.getString(code == 1 ? R.string.safety_god_dialog_msg_no_good_quality_b : R.string.safety_god_dialog_msg_no_good_quality_r)));
        androidx.fragment.app.FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(R.id.detection_fragment_container, fragment);
        ft.addToBackStack((String) null);
        ft.commit();

        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "COLLPIC");
        map.put("collectType", card.getCardName());
        map.put("errMsg", "no good quality," + code);
        map.put("code", 3);
        ResultReporter.report(map);
    }

    @Override
    public void onPositionError(int errType, boolean shortTimePos) {
        stopDetection();

        stopRecording();

        // errType 0 or below means not centered, 1 means too far, and any other positive value
        // means too close; e.g. errType 2 shows the too-close message.
        int errResId = R.string.safety_god_detection_pos_not_centered;
        if (errType > 0) {
            if (errType == 1) {
                errResId = R.string.safety_god_detection_dis_too_far;
            } else {
                errResId = R.string.safety_god_detection_dis_too_close;
            }
        }
        String msg = activity.getString(errResId);
        TipFragment fragment = TipFragment.newInstance(msg);
        androidx.fragment.app.FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(R.id.detection_fragment_container, fragment);
        ft.addToBackStack((String) null);
        ft.commit();

        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "COLLPIC");
        map.put("collectType", card.getCardName());
        map.put("errMsg", msg);
        map.put("code", 5);
        ResultReporter.report(map);
    }

    @Override
    public void onRecordFinished(final CaptureResult contentResult, @androidx.annotation.Nullable CaptureResult imuResult1, @androidx.annotation.Nullable CaptureResult imuResult2, final CaptureCallback recordCaptureCallback, ImageDetector.DetectionResult detectionResult, boolean needCenter, int lpWidth, int lpHeight) {
        GodLogger.info("record finish, result = " + detectionResult + ", picInfo=" + contentResult + ", videoInfo=" + recordCaptureCallback);
        stopRecording();
        // The layout size is stored before the finishing check; uploadDetectionData later uses it
        // to scale the scan box.
        this.layoutWidth = lpWidth;
        this.layoutHeight = lpHeight;
        if (activity.isFinishing()) {
            GodLogger.info("activity is finishing, ignore===");
            return;
        }
        if (detectionResult == ImageDetector.DetectionResult.SUCCESS) {
            // A successful detection that still needs centering only shows a tip; no result page
            // or COLLVID report follows.
            if (needCenter) {
                //需要居中拍摄证件
                TipFragment fragment = TipFragment.newInstance("请居中拍摄证件");
                androidx.fragment.app.FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                ft.add(R.id.detection_fragment_container, fragment);
                ft.addToBackStack((String) null);
                ft.commit();
                return;
            }
            // The result page opens only when both the image and the recording callback are
            // present; a success without either does nothing further.
            if (contentResult != null && recordCaptureCallback != null) {
                Map<String, Object> map = new HashMap<>();
                map.put("cmd", "COLLVID");
                map.put("collectType", card.getCardName());
                map.put("code", 1);
                File file = recordCaptureCallback.getVideoFile();
                // The MD5 and size reported here are taken before attachVideoMd5 prepends the
                // keeperId.
                String md5 = FileMd5Util.getFileMd5(file);
                final long size = file.length();
                map.put("info", (md5 + ", " + size));
                map.put("picInfo", contentResult.getInfo());

                GodLogger.debug("COLLVID origMd5===" + md5 + ", len=" + size);
                ResultReporter.report(map, activity);

                CaptureResult contentResult2 = contentResult;
                CaptureResult imuResult21 = imuResult1;
                CaptureResult imuResult22 = imuResult2;

                final CaptureCallback finalCaptureCallback = recordCaptureCallback;
                final ImageDetector.DetectionResult finalDetectionResult = detectionResult;
                // Showing the result inflates views, so it is posted to the UI thread.
                activity.runOnUiThread(new DetectionResultRunnable(this, contentResult2, imuResult21, imuResult22, finalCaptureCallback, finalDetectionResult));
            }
        } else if (detectionResult == ImageDetector.DetectionResult.TIMEOUT) {
            onTimeout();
            reportPicTimeout();
        }
    }

    /**
     * Runs the same prepend steps as attachVideoMd5 on a fixed local file, using plain file I/O
     * and no Android context, then prints the resulting MD5.
     */
    public static void printTestMd5(String[] args) {
        File file = new File("/Users/tester/Downloads/111.mp4");
        RandomAccessFile file1 = null;
        try {
            String keeperId = "00000000-0000-0000-0000-000000000000";
            byte[] inByte = keeperId.getBytes(Charset.forName("UTF-8"));
            file1 = new RandomAccessFile(file.getAbsolutePath(), "rws");
            int len = (int) file1.length();
            byte[] videoContent = new byte[len];
            file1.read(videoContent, 0, len);
            file1.seek(0);
            file1.write(inByte);//把keeper id写进文件
            file1.seek(inByte.length);
            file1.write(videoContent);//把原来内容写回去
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            FileMd5Util.closeQuietly(file1);
        }

        String md5 = FileMd5Util.getFileMd5(file);
        System.out.println("md5===" + md5);
    }

    private void reportPicTimeout() {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "PICTIMEOUT");
        map.put("collectType", card.getCardName());
        map.put("cardName", card.getCardName());
        map.put("cardImgDesc", card.getCardImgDesc());
        ResultReporter.report(map);
    }

    /**
     * 开启ocr请求
     */
    private void uploadOcrRequest() {
        Map<String, Object> ocrMap = new HashMap();
        ocrMap.put("collectType", card.getCardName());
        ocrMap.put("cmd", "GETOCR");
        // The start time goes to OcrCallback along with the tracking map.
        final long timeStart = System.currentTimeMillis();
        try {
            Map<String, Object> extra = new HashMap<>();
            JSONObject jsonObject = new JSONObject();
            Map<String, Object> map1 = SafetyHttp.getCommonParams();
            jsonObject.put("token", map1.get("token"));
            jsonObject.put("sdkVer", "4.6.14.23");
            extra.put("extraJsonObj", jsonObject.toString());
            // The extra params are set on the shared client instance before the OCR request; if
            // building them fails, the error is only logged and the request is still sent.
            CollectHttpClient.getInstance().setExtraParams(extra);
        } catch (Throwable e) {
            GodLogger.debug(e.getMessage());
            e.printStackTrace();
        }
        CollectHttpClient.getInstance().requestOcr(new OcrCallback(this, ocrMap, timeStart));
    }

    void uploadDetectionData(CaptureResult contentResult, CaptureResult imuResult1, CaptureResult imuResult2, File videoFile, final com.didichuxing.foundation.rpc.RpcService.Callback callback) {
        // A video file that was given but no longer exists aborts the upload before any dialog is
        // shown; a null file just means no video part.
        if (videoFile != null && !videoFile.exists()) {
            GodLogger.error("video not exist!!!");
            return;
        }
        // One AES key per upload encrypts every binary part; the key itself travels RSA-encrypted
        // in dataJson under sc.
        byte[] sc = com.didichuxing.dfbasesdk.crypto.AesCipher.generateAesKey();

        final com.didi.sdk.view.dialog.ProgressDialogFragment dialog = new LoadingDialog();
        dialog.setContent(activity.getString(R.string.safety_god_upload_file_text), false);
        dialog.show(activity.getSupportFragmentManager(), "loading");


        byte[] contentFile = null;
        byte[] imuFile1 = null;
        byte[] imuFile2 = null;


        Map<String, Object> params = new HashMap<>();
        params.put("cardsImgCode", card.getCardName());
        // This local variable is separate from the field; it stays empty when there is no video.
        String videoMd5 = "";

        contentFile = com.didichuxing.dfbasesdk.crypto.AesCipher.aesEncrypt(contentResult.imageData, sc);
        params.put("img1", new com.didichuxing.dfbasesdk.http.MultipartSerializer.ByteArrayPart(contentFile, "img1.jpg"));


        // 生成mark图，并加上keeperId水印
        MarkTask.MarkTaskResult taskResult = MarkTask.addMark(activity, GodTracker.getInstance().getConfig().markParams, contentResult.imageData, new FrameProcessor(CollectResultPresenter.this));
        params.put("mark", taskResult.mark);
        if (taskResult.markPic != null) {
            // String.valueOf turns a missing keeperId into the text null instead of throwing.
            String keeperId = String.valueOf(SafetyHttp.getCommonParams().get("keeperId"));
            taskResult.markPic = WatermarkUtil.addWatermark(activity, taskResult.markPic, keeperId);
            byte[] markBytes = com.didichuxing.dfbasesdk.crypto.AesCipher.aesEncrypt(taskResult.markPic, sc);
            params.put("markPic", new com.didichuxing.dfbasesdk.http.MultipartSerializer.ByteArrayPart(markBytes, "markPic.jpg"));
        }
        // mark失败埋点
        if (-1 == taskResult.mark) {
            Map<String, Object> markMap = new HashMap<>();
            markMap.put("cmd", "ADD_MARK_FAIL");
            markMap.put("errMsg", taskResult.errMsg);
            ResultReporter.report(markMap, activity);
        }

        //判断是否传了屏幕信息
        if (GodTracker.getInstance().getConfig().uploadScreen && imuResult1 != null && imuResult2 != null) {
            imuFile1 = com.didichuxing.dfbasesdk.crypto.AesCipher.aesEncrypt(imuResult1.imageData, sc);
            params.put("screen0", new com.didichuxing.dfbasesdk.http.MultipartSerializer.ByteArrayPart(imuFile1, "screen0.jpg"));
            imuFile2 = com.didichuxing.dfbasesdk.crypto.AesCipher.aesEncrypt(imuResult2.imageData, sc);
            params.put("screen1", new com.didichuxing.dfbasesdk.http.MultipartSerializer.ByteArrayPart(imuFile2, "screen1.jpg"));
        }
        if (videoFile != null) {
            GodLogger.info("upload video file = " + videoFile.getAbsolutePath());
            params.put("video", com.didichuxing.dfbasesdk.crypto.AesCipher.encryptFile(videoFile, sc));
            // The digest is taken from the file as it is on disk now, so after attachVideoMd5 it
            // covers the prepended keeperId.
            videoMd5 = FileMd5Util.getFileMd5(videoFile);
        }

        try {
            JSONObject sigInfo = new JSONObject();

            sigInfo.put("videoMd5", videoMd5);

            sigInfo.put("x1", contentResult.x1);
            sigInfo.put("y1", contentResult.y1);
            sigInfo.put("x2", contentResult.x2);
            sigInfo.put("y2", contentResult.y2);

            // Scores are formatted with six decimals under a fixed locale, so 0.5 becomes 0.500000
            // with a dot separator whatever the device locale is.
            sigInfo.put("qscore", String.format(Locale.CHINA, "%.6f", contentResult.qScore));
            sigInfo.put("bscore", String.format(Locale.CHINA, "%.6f", contentResult.bScore));
            sigInfo.put("rscore", String.format(Locale.CHINA, "%.6f", contentResult.rScore));

            // These factors map preview coordinates to layout coordinates, and the scan box edges
            // below are multiplied by them.
            float sx = layoutWidth / GodTracker.getInstance().getConfig().previewWidth;
            float sy = layoutHeight / GodTracker.getInstance().getConfig().previewHeight;

            float x1 = sx * GodTracker.getInstance().getConfig().scanLeft;
            float x2 = sx * GodTracker.getInstance().getConfig().scanRight;
            float y1 = sy * GodTracker.getInstance().getConfig().scanTop;
            float y2 = sy * GodTracker.getInstance().getConfig().scanBottom;

            sigInfo.put("scan_x1", x1);
            sigInfo.put("scan_y1", y1);
            sigInfo.put("scan_x2", x2);
            sigInfo.put("scan_y2", y2);
            //扫描框右侧和下方到预览边缘的距离
            double scaleX = sx * (GodTracker.getInstance().getConfig().previewWidth - GodTracker.getInstance().getConfig().scanRight);
            float scaleY = sy * (GodTracker.getInstance().getConfig().previewHeight - GodTracker.getInstance().getConfig().scanBottom);
            sigInfo.put("scale_y", scaleY);
            sigInfo.put("scale_x", scaleX);


            if (GodTracker.getInstance().getConfig().uploadScreen && imuResult1 != null && imuResult2 != null) {
                sigInfo.put("license0", imuResult1.license);
                sigInfo.put("license1", imuResult2.license);
            }
            sigInfo.put("sc", com.didichuxing.dfbasesdk.crypto.AesCipher.rsaEncryptKey(sc));
            sigInfo.put("system", "Android");
            sigInfo.put("phone_model", com.didichuxing.security.safecollector.DeviceInfo.getModel());
            sigInfo.put("sdkVer", "4.6.14.23");
            sigInfo.put("accessType", "SDK");

            params.put("dataJson", sigInfo.toString());

        } catch (Exception ex) {
            GodLogger.logException(ex);
        }

        // Flags uploads of images that were sent despite repeated poor-quality results.
        if (contentResult.noGoodQ3Times) {
            GodLogger.debug("noGoodQ3Times upload!!!");

            Map<String, Object> map = new HashMap<>();
            map.put("collectType", card.getCardName());
            map.put("cmd", "KEEPUPLOAD");
            ResultReporter.report(map, activity);
        }
        uploadToServer(params, dialog, callback);
    }

    final void uploadToServer(Map<String, Object> map, androidx.fragment.app.DialogFragment dialog, com.didichuxing.foundation.rpc.RpcService.Callback callback) {
        Map<String, Object> uploadUntrackMap = new HashMap<>();
        uploadUntrackMap.put("collectType", card.getCardName());
        uploadUntrackMap.put("cmd", "UPLOAD");
        Map<String, Object> extparam = SafetyHttp.getCommonParams();
        // The common params are merged into the tracking map, so UPLOAD events carry them as well.
        uploadUntrackMap.putAll(extparam);

        final long timeStart = System.currentTimeMillis();
        // UploadCallback gets both the tracking map and the upload params, along with the dialog
        // and the caller's callback.
        final UploadCallback callback2 = new UploadCallback(CollectResultPresenter.this, uploadUntrackMap, timeStart, dialog, callback, map);

        // License captures use a separate upload endpoint on the same client.
        if (isLicense) {
            CollectHttpClient.getInstance().uploadLicense(map, callback2);
        } else {
            CollectHttpClient.getInstance().upload(map, callback2);
        }
    }

    final void showMessageFragment(String message) {
        MessageFragment fragment = MessageFragment.newInstance();
        Bundle bundle = new Bundle();
        // A null message leaves the key out of the bundle instead of storing null.
        if (message != null) {
            bundle.putString("message", message);
        }
        fragment.setArguments(bundle);
        androidx.fragment.app.FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(R.id.detection_fragment_container, fragment);
        ft.addToBackStack((String) null);
        ft.commit();
    }

    final void showDoorGodFragment() {
        DoorGodFragment fragment = DoorGodFragment.newInstance();
        Bundle bundle = new Bundle();
        // This flag is the only argument the fragment is given; PostDetectRunnable is set as its
        // callback.
        bundle.putBoolean("isNewDoorGod", true);
        fragment.setArguments(bundle);
        fragment.setCallback(new PostDetectRunnable(this));

        androidx.fragment.app.FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(R.id.detection_fragment_container, fragment);
        ft.addToBackStack((String) null);
        ft.commit();
    }
}
