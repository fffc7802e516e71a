/*
 * Hybrid handler that also acts as a record controller, yet every method it overrides here does
 * nothing. handleCall, onResume and onPause come from BaseRecordHandler.
 */
package com.didi.sdk.foundation.hybrid.handler;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.RecordServiceProvider;

import org.json.JSONObject;

public final class RecordHandler extends BaseRecordHandler
        implements RecordServiceProvider.RecordController {

    /**
     * Construct a new instance of {@link RecordHandler}
     */
    public RecordHandler(HybridCallback callback, FragmentActivity activity) {
        // Both arguments go unchanged to BaseRecordHandler's constructor.
        super(callback, activity);
    }

    @Override
    public void handleResult(JSONObject result) {
        // ignored
    }

    /**
     * start, stop, pause and resume ignore their calls, so driving this controller has no effect.
     */
    @Override
    public void start() {
        // ignored
    }

    @Override
    public void stop() {
        // ignored
    }

    @Override
    public void pause() {
        // ignored
    }

    @Override
    public void resume() {
        // ignored
    }

    @Override
    public void onDestroy() {
        // ignored
    }

    @Override
    public void onBack() {
        // ignored
    }
}
