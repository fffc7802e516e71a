/*
 * Stand-in for the card-collection SDK's GodTracker: the state of one collection (its mode, the
 * detector and page config, the tracking data of the pages), the way its end goes back to whoever
 * started it (a listener told once, on the main thread: code 100000 with the data read, else the
 * code and message of the failure or of the driver's choice), and the detector's native calls
 * (the mark algorithm finds no mark; detect reads the photo through the detector stand-in).
 */
package com.didi.safety.god.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.didi.safety.god.task.MarkTask;
import com.didi.safety.god.ui.ImageDetector;
import com.didi.sec.algo.AlgoResult;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

public final class GodTracker {
    public static final int CODE_SUCCESS = 100000;
    public static final String MODE_NORMAL = "NORMAL";
    public static final String MODE_PREVIEW = "PREVIEW";

    /** Told once when the collection ends. */
    public interface Listener {
        void onFinish(int code, String msg, JSONObject data);
    }

    /** Detector and page config: preview size, scan box (preview pixels), thresholds, switches. */
    public static class Config {
        public float previewWidth = 1280;
        public float previewHeight = 720;
        public float scanLeft = 160;
        public float scanTop = 90;
        public float scanRight = 1120;
        public float scanBottom = 630;
        public float detectThreshold = 0.5f;
        public MarkTask.MarkParams markParams = new MarkTask.MarkParams();
        public MarkTask.MarkParams markConfig = markParams;
        public boolean uploadScreen;
        public boolean needConfirm = true;
        public int pageState;
    }

    /** What the pages track: their switches, the step shown, the recording length in seconds. */
    public static class TrackData {
        public int recordSeconds = 3;
        public boolean shannonFlow;
        public boolean guidePageSwitch;
        public boolean confirmUploadPageSwitch;
        public String outlineUrl;
        public int pageStep;
    }

    private static final GodTracker INSTANCE = new GodTracker();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile Config config = new Config();
    private volatile TrackData trackData = new TrackData();
    private volatile String mode = MODE_NORMAL;
    private volatile Listener listener;
    private volatile WeakReference<Activity> activity = new WeakReference<>(null);
    private volatile int previewState;
    private volatile JSONObject previewData;

    private GodTracker() {
    }

    public static GodTracker getInstance() {
        return INSTANCE;
    }

    /** A collection starts: fresh config and tracking data, its mode and who hears its end. */
    public void start(String mode, Listener listener) {
        this.config = new Config();
        this.trackData = new TrackData();
        this.mode = mode == null ? MODE_NORMAL : mode;
        this.listener = listener;
        this.previewState = 0;
        this.previewData = null;
    }

    public Config getConfig() {
        return config;
    }

    public TrackData getTrackData() {
        return trackData;
    }

    public String getMode() {
        return mode;
    }

    public void attachActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void onUploaded(Activity activity) {
        attachActivity(activity);
    }

    public Activity getActivity() {
        return activity.get();
    }

    public void notifySuccess(JSONObject data) {
        finish(CODE_SUCCESS, "success", data);
    }

    public void notifyFailure(int code, String msg) {
        finish(code, msg, null);
    }

    public void notifyResult(int code, String msg) {
        finish(code, msg, null);
    }

    public void onError(int code, String msg) {
        finish(code, msg, null);
    }

    public void onResult(int code, String msg, JSONObject data) {
        finish(code, msg, data);
    }

    public void notifyPreview(int step, JSONObject data) {
        previewState = step;
        previewData = data;
    }

    public void onPreviewResult(int step, JSONObject data) {
        notifyPreview(step, data);
    }

    public void notifyPreviewState(int state) {
        previewState = state;
    }

    public int getPreviewState() {
        return previewState;
    }

    public JSONObject getPreviewData() {
        return previewData;
    }

    public int processFrame(byte[] frame, int width, int height, byte[] result, int rotation) {
        return 0;
    }

    public int processMarkImage(byte[] img, int w, int h, byte[] crop, int ppi) {
        return processFrame(img, w, h, crop, ppi);
    }

    public AlgoResult detect(byte[] image, int width, int height) {
        return ImageDetector.recognize(image);
    }

    private void finish(final int code, final String msg, final JSONObject data) {
        final Listener target = listener;
        listener = null;
        if (target != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    target.onFinish(code, msg, data);
                }
            });
        }
    }
}
