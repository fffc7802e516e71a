package com.didi.sdk.foundation.hybrid.handler;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.RecordServiceProvider;

import org.json.JSONObject;

/**
 * A page's call to the recorder: the call's "action" (start, stop, pause, resume) goes to the
 * controller, and the page pausing or resuming pauses or resumes the recording.
 */
public abstract class BaseRecordHandler extends HybridHandler implements RecordServiceProvider.RecordController {
    protected final FragmentActivity activity;

    protected BaseRecordHandler(HybridCallback callback, FragmentActivity activity) {
        super(callback, activity);
        this.activity = activity;
    }

    @Override
    public void handleCall(JSONObject params) {
        // Missing params become "", which falls to the error branch.
        String action = params == null ? "" : params.optString("action");
        switch (action) {
            case "start":
                start();
                break;
            case "stop":
                stop();
                break;
            case "pause":
                pause();
                break;
            case "resume":
                resume();
                break;
            default:
                // An unknown action answers with an error only, never with success.
                if (callback != null) {
                    callback.onError("unknown action: " + action);
                }
                return;
        }
        if (callback != null) {
            // Success is answered only after the action returns without throwing.
            callback.onSuccess(new JSONObject());
        }
    }

    @Override
    public void onResume() {
        // Runs on every page resume, whether or not a recording was started; the controller must
        // accept that.
        resume();
    }

    @Override
    public void onPause() {
        pause();
    }
}
