/*
 * Stand-in for the card-collection SDK's image detector (a device: the camera with its native
 * card detector). It looks at the card the camera stand-in (SafetyGodManager's CardCamera)
 * photographs: a photo that shows another card is a wrong label, no photo a timeout; else it
 * records while the page counts down (the recording holds the photo) and hands over the photo
 * and the recording. It reads a photo as the other stand-ins do: "photo:<card name>".
 */
package com.didi.safety.god.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.didi.safety.god.manager.SafetyGodManager;
import com.didi.safety.god.task.CardTypeResolver;
import com.didi.safety.god.ui.capture.CaptureCallback;
import com.didi.safety.god.ui.capture.CaptureResult;
import com.didi.sec.algo.AlgoResult;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

public class ImageDetector {
    public enum DetectionResult {
        SUCCESS, TIMEOUT, FAIL
    }

    public interface DetectionListener {
        void onRecognizeStart();

        void onRecordFinished(CaptureResult contentResult, CaptureResult imuResult1, CaptureResult imuResult2,
                              CaptureCallback recordCaptureCallback, DetectionResult detectionResult,
                              boolean needCenter, int layoutWidth, int layoutHeight);

        void onWrongLabel();

        void onQualityBad(int code);

        void onPositionError(int errType, boolean shortTimePos);
    }

    private static final String PHOTO_PREFIX = "photo:";
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private final DetectionListener listener;
    private Runnable pending;
    private boolean recording;

    public ImageDetector(Context context, DetectionListener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
    }

    /** Looks for the card (its name and label) and records for the given seconds. */
    public void start(String cardName, int label, int recordSeconds, final View preview) {
        stop();
        final byte[] photo = SafetyGodManager.getCamera().takePhoto(cardName);
        if (photo == null) {
            pending = new Runnable() {
                @Override
                public void run() {
                    pending = null;
                    listener.onRecordFinished(null, null, null, null, DetectionResult.TIMEOUT, false,
                            preview.getWidth(), preview.getHeight());
                }
            };
            main.postDelayed(pending, recordSeconds * 1000L);
            return;
        }
        if (labelOf(photo) != label) {
            pending = new Runnable() {
                @Override
                public void run() {
                    pending = null;
                    listener.onWrongLabel();
                }
            };
            main.post(pending);
            return;
        }
        final File video = record(photo);
        final CaptureResult result = new CaptureResult();
        result.imageData = photo;
        listener.onRecognizeStart();
        pending = new Runnable() {
            @Override
            public void run() {
                pending = null;
                recording = false;
                listener.onRecordFinished(result, null, null, new CaptureCallback() {
                    @Override
                    public File getVideoFile() {
                        return video;
                    }
                }, DetectionResult.SUCCESS, false, preview.getWidth(), preview.getHeight());
            }
        };
        main.postDelayed(pending, recordSeconds * 1000L);
    }

    public void stop() {
        if (pending != null) {
            main.removeCallbacks(pending);
            pending = null;
        }
        recording = false;
    }

    public void stopRecording() {
        recording = false;
    }

    public boolean isRecording() {
        return recording;
    }

    private File record(byte[] photo) {
        recording = true;
        File file = new File(context.getCacheDir(), "god_record_" + System.nanoTime() + ".mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(photo);
        } catch (Exception e) {
            return file;
        }
        return file;
    }

    /** The detector label of the card a photo shows, -1 when it shows none. */
    public static int labelOf(byte[] photo) {
        String text = photo == null ? "" : new String(photo, StandardCharsets.UTF_8);
        return text.startsWith(PHOTO_PREFIX) ? CardTypeResolver.resolveAlgoType(text.substring(PHOTO_PREFIX.length())) : -1;
    }

    /** What the detector reads from one picture; null when it shows no card. */
    public static AlgoResult recognize(byte[] image) {
        int label = labelOf(image);
        if (label < 0) {
            return null;
        }
        AlgoResult result = new AlgoResult();
        result.label = label;
        result.score = 1f;
        return result;
    }
}
