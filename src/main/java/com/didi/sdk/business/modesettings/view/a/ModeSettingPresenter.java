/*
 * Presenter for ModeSettingView. Once the mode is loaded it attaches the back and save click
 * handlers, and each handler ignores repeated taps.
 */
package com.didi.sdk.business.modesettings.view.a;

import android.content.Context;
import android.view.View;

import com.didi.sdk.business.modesettings.EventTracker;
import com.didi.sdk.business.modesettings.ModeSettingsOmegaUtil;
import com.didi.sdk.business.modesettings.model.ListenModeResponse;
import com.didi.sdk.business.modesettings.view.base.BasePresenter;

public class ModeSettingPresenter extends BasePresenter<ModeSettingView> {

    public ModeSettingPresenter(Context context, ModeSettingView view) {
        super(context, view);
    }

    @Override
    public void onModeLoaded(ListenModeResponse response) {
        view.setCloseListener(this::onCloseClick);
        view.setSaveListener(this::onSaveClick);
    }

    private void onCloseClick(View v) {
        EventTracker.logDebug("ModeSettingPresenter:CloseButtonClick()");
        // Both handlers share one click timestamp, so a save tap within a second of a close tap is
        // also ignored.
        if (!isDoubleClick()) {
            view.close();
            // The close event is tracked only for accepted taps, after the view has been closed.
            ModeSettingsOmegaUtil.trackOrderFilterCloseClick();
        }
    }

    private void onSaveClick(View v) {
        if (!isDoubleClick()) {
            view.save();
        }
    }
}
