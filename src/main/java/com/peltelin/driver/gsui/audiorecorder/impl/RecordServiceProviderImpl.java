package com.peltelin.driver.gsui.audiorecorder.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.business.api.RecordServiceProvider;
import com.didi.sdk.business.api.serving.state.ServingOrderInfo;
import com.didichuxing.foundation.factory.annotation.ProviderName;
import com.google.gson.Gson;
import com.peltelin.driver.gsui.audiorecorder.AudioRecordHelper;
import com.peltelin.driver.gsui.audiorecorder.utils.TrackUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The trip recorder as the SDK's record service (registered in ServiceRegistry): the SDK's
 * permission flow reports its codes to the recorder's track log and reads the loaded config;
 * recording itself runs through AudioRecordHelper.
 */
@ProviderName(value = RecordServiceProvider.class)
public class RecordServiceProviderImpl implements RecordServiceProvider {

    /**
     * One reporter, manager and controller for each provider; the getters hand out the same
     * objects every time.
     */
    private final ErrorReporter errorReporter = new TrackReporter();
    private final RecordManager recordManager = new HelperRecordManager();
    private final RecordControllerBase recordController = new HelperRecordController();

    @NonNull
    @Override
    public RecordManager getRecordManager() {
        return recordManager;
    }

    /**
     * The config AudioRecordHelper loaded, in the SDK's form (both use the same JSON keys); null
     * while none is loaded.
     */
    @Nullable
    @Override
    public AudioRecordConfig getRecordConfig() {
        // The helper's own config type; it is converted below.
        com.peltelin.driver.gsui.audiorecorder.model.AudioRecordConfig config =
                AudioRecordHelper.getInstance().getConfig();
        if (config == null) {
            return null;
        }
        Gson gson = new Gson();
        // Copied through JSON, so the two classes match by field names only; fields the SDK's
        // class lacks are dropped, and each call builds a new object.
        return gson.fromJson(gson.toJson(config), AudioRecordConfig.class);
    }

    @NonNull
    @Override
    public RecordControllerBase getRecordController() {
        return recordController;
    }

    /** The recorder shows no floating indicator of its own. */
    @Override
    public PositionProvider getPositionProvider() {
        return null;
    }

    @NonNull
    @Override
    public ErrorReporter getErrorReporter() {
        return errorReporter;
    }

    @Nullable
    @Override
    public ServingOrderInfo getServingInfo() {
        // The SDK is given no serving-order info.
        return null;
    }

    @Override
    public boolean isRecordEnabled() {
        return AudioRecordHelper.getInstance().isRecordActive();
    }

    @Override
    public void reset() {
        // Only stops the helper; controllers and callbacks registered on the manager stay.
        AudioRecordHelper.getInstance().stopRecording();
    }

    @Override
    public void bindCallback(@Nullable ServiceBindingCallback callback) {
        if (callback != null) {
            // Bound at once with this provider, on the caller's thread.
            callback.onBound(this);
        }
    }

    /** Writes each report to the recorder's track log. */
    private static final class TrackReporter implements ErrorReporter {
        @Override
        public void reportCode(int code) {
            TrackUtil.trackEvent(code, null);
        }

        @Override
        public void reportMessage(int code, String msg) {
            TrackUtil.trackEvent(code, msg);
        }

        @Override
        public void reportDetail(int code, String type, @Nullable String detail) {
            // A null detail shows as the text "null", as in "mic:null".
            TrackUtil.trackEvent(code, type + ":" + detail);
        }

        @Override
        public void reportFull(int code, String msg, @Nullable String detail, @Nullable String type) {
            // The text reads msg, type, detail, which differs from the parameter order.
            TrackUtil.trackEvent(code, msg + ":" + type + ":" + detail);
        }
    }

    /**
     * Passes the SDK's manager calls to the helper, and passes pause and cancel on to every
     * registered controller.
     */
    private static final class HelperRecordManager implements RecordManager {
        /**
         * Copy-on-write, so pause and cancel can loop while controllers or callbacks are added or
         * removed.
         */
        private final List<ErrorCallback> errorCallbacks = new CopyOnWriteArrayList<>();
        private final List<RecordController> controllers = new CopyOnWriteArrayList<>();

        @Override
        public boolean isRecording() {
            return AudioRecordHelper.getInstance().isRecordingNow();
        }

        @Override
        public void addErrorCallback(ErrorCallback callback) {
            errorCallbacks.add(callback);
        }

        @Override
        public void addController(RecordController controller) {
            controllers.add(controller);
        }

        @Override
        public void removeErrorCallback(ErrorCallback callback) {
            errorCallbacks.remove(callback);
        }

        @Override
        public void removeController(RecordController controller) {
            controllers.remove(controller);
        }

        @Override
        public void pause() {
            // The helper pauses first, then each registered controller.
            AudioRecordHelper.getInstance().pauseRecording();
            for (RecordController controller : controllers) {
                controller.pause();
            }
        }

        @Override
        public void cancel() {
            // Stops rather than pauses, and tells each controller to stop.
            AudioRecordHelper.getInstance().stopRecording();
            for (RecordController controller : controllers) {
                controller.stop();
            }
        }

        @Override
        public void release() {
            // Stops everything before the lists are emptied, so the registered controllers still
            // receive stop.
            cancel();
            controllers.clear();
            errorCallbacks.clear();
        }
    }

    private static final class HelperRecordController extends RecordControllerBase {
        /**
         * A local flag only; it is not read from the helper, so isPaused and isActive may
         * disagree.
         */
        private volatile boolean paused;

        @Override
        public void start() {
            // start and stop clear the flag; only pause sets it.
            paused = false;
            AudioRecordHelper.getInstance().startRecordingWhenReady();
        }

        @Override
        public boolean isActive() {
            return AudioRecordHelper.getInstance().isRecordingNow();
        }

        @Override
        public void stop() {
            paused = false;
            AudioRecordHelper.getInstance().stopRecording();
        }

        @Override
        public void pause() {
            paused = true;
            AudioRecordHelper.getInstance().pauseRecording();
        }

        @Override
        public boolean isPaused() {
            return paused;
        }

        @Override
        public void release() {
            // Release only stops, so the controller can be started again afterwards.
            stop();
        }
    }
}
