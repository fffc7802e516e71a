package com.didi.safety.god2020.callback;

import com.didi.safety.god.core.GodTracker;
import com.didi.safety.god2020.ui.VideoFragment;

/**
 * The driver has read why the car can't be registered: the page closes and the collection ends
 * with result 108 and the reason's code.
 */
class VideoFragmentCallback implements VideoFragment.Callback {

    final CollectResultPresenter presenter;
    final String code;

    VideoFragmentCallback(CollectResultPresenter presenter, String code) {
        this.presenter = presenter;
        this.code = code;
    }

    @Override
    public void onConfirm() {
        // The page closes before result 108 is told, with the code the refusal came with.
        presenter.activity.finish();
        GodTracker.getInstance().notifyResult(108, code);
    }
}
