package com.didichuxing.sdk.alphaface.core.tasks;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.didichuxing.sdk.alphaface.core.FaceDetector;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Liveness detection over camera frames: each frame is detected on a worker thread (DetectTask);
 * results, status, progress and the final outcome go to the listener on the main thread. After
 * total good frames the run completes, unless the face quality asks for a retry (RetryTask), at
 * most maxRetries times.
 */
public class BioassayManager {

    public interface Listener {
        void onCode(int code);

        void onStatus(int status);

        void onResult(DetectResult result);

        void onProgress(int percent, int stepIndex);

        void onRetry();

        void onComplete(int code, List faces, String info, int flag);
    }

    /** Status: no face in the frame. */
    public static final int STATUS_NO_FACE = 1;
    /** Status: a face is in the frame. */
    public static final int STATUS_FACE = 2;
    /** Code: detection is done. */
    public static final int CODE_DONE = 0;
    /** Code: the detector could not start. */
    public static final int CODE_NOT_READY = -1;

    public static class FaceInfo {
        public double quality;
        public float brightness;
    }

    public static class DetectResult {
        public int status;
        public List<FaceInfo> faces;
    }

    Listener listener;
    AtomicInteger progress;
    int total;
    int step;
    Handler handler;
    HandlerThread thread;
    int retryCount;
    int maxRetries;
    List faces;
    String info;
    int flag;
    int code;
    int scheduleId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final AtomicInteger IDS = new AtomicInteger();

    public BioassayManager(Listener listener, int total, int step, int maxRetries) {
        this.listener = listener;
        this.total = total;
        this.step = step;
        this.maxRetries = maxRetries;
        // IDS is static, so every instance gets a distinct id, starting at 1.
        this.scheduleId = IDS.incrementAndGet();
    }

    public void start() {
        FaceDetector.getInstance().init();
        // progress counts frames that had a face; it stays null before start, and onFrame drops
        // frames until then.
        progress = new AtomicInteger();
        thread = new HandlerThread("bioassay");
        // The thread must be started before getLooper, which waits until its looper exists.
        thread.start();
        handler = new Handler(thread.getLooper());
        if (!FaceDetector.getInstance().isReady()) {
            // The worker stays up after this, and frames are still accepted.
            mainHandler.post(new NotifyCodeTask(this, CODE_NOT_READY));
        }
    }

    /** Queues one NV21 frame; frames after completion or before start are dropped. */
    public void onFrame(byte[] frame, int width, int height, int rotation, int mode, float a, float b, float c) {
        if (handler == null || progress == null || progress.get() >= total) {
            return;
        }
        handler.post(new DetectTask(this, frame, width, height, rotation, mode, a, b, c));
    }

    /** Runs on the worker thread: thresholds a and b bound the frame brightness (see FaceDetector). */
    void detect(byte[] frame, int width, int height, int rotation, int mode, float a, float b, float c) {
        List<FaceDetector.Face> found = FaceDetector.getInstance().detect(frame, width, height, a, b);
        DetectResult result = new DetectResult();
        result.faces = new ArrayList<>();
        for (FaceDetector.Face face : found) {
            FaceInfo faceInfo = new FaceInfo();
            faceInfo.quality = face.quality;
            faceInfo.brightness = face.brightness;
            result.faces.add(faceInfo);
        }
        result.status = result.faces.isEmpty() ? STATUS_NO_FACE : STATUS_FACE;
        // Status and result go out for every frame, with or without a face, before any counting.
        mainHandler.post(new NotifyStatusTask(this, result.status));
        mainHandler.post(new NotifyResultTask(this, result));
        // Frames with no face, or arriving once total is reached, leave progress alone.
        if (result.faces.isEmpty() || progress.get() >= total) {
            return;
        }
        faces = result.faces;
        // Reports every step frames and at the last one; a step of 0 or less counts as 1. E.g.
        // total 10, step 3: reports at 3, 6, 9 and 10.
        if (progress.incrementAndGet() % Math.max(1, step) == 0 || progress.get() == total) {
            mainHandler.post(new ProgressTask(this));
        }
        // Only the frame that reaches exactly total ends the run; RetryTask then takes over.
        if (progress.get() == total) {
            code = CODE_DONE;
            info = "mode=" + mode + ",rotation=" + rotation;
            mainHandler.post(new RetryTask(this));
        }
    }

    /** Starts over after a retry: the frames counted so far are dropped. */
    public void resume() {
        if (progress != null) {
            // Zero reopens onFrame, which drops frames once progress reaches total.
            progress.set(0);
        }
    }

    /** Frees the detector and the worker thread (ReleaseTask). */
    public void release() {
        // Posted to the worker, so it runs after the frames already queued there.
        if (handler != null) {
            handler.post(new ReleaseTask(this));
        }
    }
}
