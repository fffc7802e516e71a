/*
 * Stand-in for the card-collection SDK's detector controller (a device: the camera with its card
 * detector, torch and recorder). Opened for a card, it takes the photo when the driver presses
 * the shutter (capture), or at once when the card asks for automatic capture: the photo comes
 * from the camera stand-in (SafetyGodManager's CardCamera), a recording that holds it runs for
 * the pages' record seconds, then the photo and the recording are handed over (onCaptured).
 */
package com.didi.safety.god.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didi.safety.god.core.GodTracker;
import com.didi.safety.god.manager.SafetyGodManager;

import java.io.File;
import java.io.FileOutputStream;

public class DetectorController {
    public static final int ERROR_NO_PHOTO = 1;

    public static class CaptureResult {
        public byte[] jpegData;
        public boolean noGoodQuality;
    }

    public interface CaptureCallback {
        File getVideoFile();
    }

    public interface DetectorListener {
        void onRecognizeStart(CaptureCallback callback);

        void onDetectComplete();

        void onCameraError(int type);

        void onStatusChanged(DetectionStatus status);

        void onCaptured(CaptureResult result, CaptureResult result2, CaptureResult result3, CaptureCallback callback,
                        ImageDetector.DetectionResult detectionResult, boolean forceDismiss, int detectionType, int period);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private DetectorListener listener;
    private String cardName;
    private boolean opened;
    private boolean paused;
    private boolean recording;
    private boolean torchOn;
    private Runnable pending;

    public DetectorController(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setListener(DetectorListener listener) {
        this.listener = listener;
    }

    /** Opens the camera for the card; false when there is no camera to open. */
    public boolean openDetection(int algoType, String cardName, int picAutoDect) {
        cancel();
        this.cardName = cardName;
        opened = SafetyGodManager.getCamera() != null;
        paused = false;
        if (opened && listener != null) {
            listener.onStatusChanged(DetectionStatus.SCANNING);
            if (picAutoDect == 1) {
                capture();
            }
        }
        return opened;
    }

    public void restart(int algoType, String cardName, int picAutoDect) {
        openDetection(algoType, cardName, picAutoDect);
    }

    public void capture() {
        if (!opened || paused || pending != null || listener == null) {
            return;
        }
        byte[] photo = SafetyGodManager.getCamera().takePhoto(cardName);
        if (photo == null) {
            listener.onCameraError(ERROR_NO_PHOTO);
            return;
        }
        final CaptureResult result = new CaptureResult();
        result.jpegData = photo;
        final File video = new File(context.getCacheDir(), "shannon_record_" + System.nanoTime() + ".mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(photo);
        } catch (Exception e) {
            // the recording stays empty
        }
        final CaptureCallback callback = new CaptureCallback() {
            @Override
            public File getVideoFile() {
                return video;
            }
        };
        recording = true;
        listener.onStatusChanged(DetectionStatus.RECORDING);
        listener.onRecognizeStart(callback);
        pending = new Runnable() {
            @Override
            public void run() {
                pending = null;
                recording = false;
                listener.onStatusChanged(DetectionStatus.CAPTURED);
                listener.onDetectComplete();
                listener.onCaptured(result, null, null, callback, ImageDetector.DetectionResult.SUCCESS, false, 0, 0);
            }
        };
        main.postDelayed(pending, GodTracker.getInstance().getTrackData().recordSeconds * 1000L);
    }

    public void startFocus() {
    }

    public void resumeFocus() {
    }

    public void pause() {
        paused = true;
    }

    /** Opens the camera again when it was released while paused. */
    public void resume() {
        paused = false;
        if (!opened && cardName != null) {
            opened = SafetyGodManager.getCamera() != null;
        }
    }

    public void stop() {
        cancel();
        if (listener != null) {
            listener.onStatusChanged(DetectionStatus.STOPPED);
        }
    }

    public void release() {
        cancel();
        opened = false;
    }

    public void destroy() {
        release();
        listener = null;
    }

    public boolean isRecording() {
        return recording;
    }

    public void stopRecording() {
        recording = false;
    }

    public void openTorch() {
        torchOn = true;
    }

    public void closeTorch() {
        torchOn = false;
    }

    public boolean isTorchOn() {
        return torchOn;
    }

    private void cancel() {
        if (pending != null) {
            main.removeCallbacks(pending);
            pending = null;
        }
        recording = false;
    }
}
