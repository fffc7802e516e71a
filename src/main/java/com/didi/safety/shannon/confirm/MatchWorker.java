package com.didi.safety.shannon.confirm;

import android.net.Uri;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.didi.safety.god.http.Card;
import com.didi.safety.god.ui.CameraController;
import com.didi.safety.god.ui.DetectorController;
import com.didi.safety.god.ui.ImageDetector;
import com.didi.safety.god.util.GodLogger;

import java.io.InputStream;

/**
 * 识别结果处理：between detection and the confirm page. It hands each capture of the camera on as a
 * finished recording (onRecordFinished), hides the detection controls when the result shows, puts
 * the detection page back for another try, and ends the card.
 */
public abstract class MatchWorker extends DetectionPresenter {

    private final CameraController camera;
    private final View detectionView;
    protected final String cardDisplayName;
    int canvasWidth;
    int canvasHeight;

    public MatchWorker(FragmentActivity activity, View previewView, View animView,
                       CameraController cameraController, Card card) {
        super(activity, previewView, animView, cameraController, card);
        this.camera = cameraController;
        this.detectionView = animView;
        this.cardDisplayName = cardDesc;
    }

    @Override
    public void onCaptured(DetectorController.CaptureResult result, @Nullable DetectorController.CaptureResult result2,
                           @Nullable DetectorController.CaptureResult result3, DetectorController.CaptureCallback callback,
                           ImageDetector.DetectionResult detectionResult, boolean forceDismiss, int detectionType, int period) {
        super.onCaptured(result, result2, result3, callback, detectionResult, forceDismiss, detectionType, period);
        onRecordFinished(result, result2, result3, callback, detectionResult, forceDismiss, detectionType, period);
    }

    /**
     * The recording ended: its counter goes, and the page moves on to the upload stage.
     */
    public void onRecordFinished(CameraController.CaptureResult picInfo, @Nullable CameraController.CaptureResult picInfo2,
                                 @Nullable CameraController.CaptureResult picInfo3, CameraController.CaptureCallback videoInfo,
                                 ImageDetector.DetectionResult result, boolean needDetectVideo, int canvasWidth, int canvasHeight) {
        hideRecording();
        onUploadStep();
    }

    /**
     * A photo picked from the album is taken as the capture, without a recording.
     */
    public void onImageUri(Uri uri) {
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            CameraController.CaptureResult picInfo = new CameraController.CaptureResult();
            picInfo.jpegData = in.readAllBytes();
            onRecordFinished(picInfo, null, null, null, ImageDetector.DetectionResult.SUCCESS, false, 0, 0);
        } catch (Exception e) {
            GodLogger.logException(e);
        }
    }

    public void onReset() {
        resetDetection();
    }

    /**
     * Seconds recorded so far.
     */
    public void onProgress(int progress) {
        recordingCounter.setText(String.valueOf(progress));
    }

    public abstract void onStateChanged(int state, boolean success);

    void hideDetectionUi() {
        hideRecording();
        focusIcon.setVisibility(View.INVISIBLE);
    }

    /**
     * The detection page comes back, ready for restartDetection.
     */
    void resetDetection() {
        hideRecording();
        stopDetection();
        if (detectionView.getParent() == null) {
            activity.setContentView(detectionView);
        }
    }

    void stopRecording() {
        camera.stopRecording();
    }

    boolean shouldFetchOcr() {
        return isLastStep();
    }

    void onCollectFinished() {
        notifyFinish();
    }
}
