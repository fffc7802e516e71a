/*
 * Receives the outcome of ModeSettingsHelper.saveListenMode, which ModeSettingFragment.save
 * starts. On success it announces the result and then closes the fragment. The announcement is
 * spoken when the response carries a destination with non-empty text, and is otherwise the exit
 * toast. Failure does nothing, so the dialog stays open.
 */
package com.didi.sdk.business.modesettings.view.a;

import android.widget.Toast;

import com.didi.sdk.business.modesettings.EventTracker;
import com.didi.sdk.business.modesettings.ModeSettingsHelper;
import com.didi.sdk.business.modesettings.R;
import com.didi.sdk.business.modesettings.model.ListenModeResponse;
import com.didi.sdk.business.modesettings.model.RealItems;
import com.didi.sdk.tools.utils.TextUtil;

class ListenModeCallback implements ModeSettingsHelper.SaveCallback {

    final ModeSettingFragment fragment;

    ListenModeCallback(ModeSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSaveSuccess(ListenModeResponse response) {
        RealItems.RealDest realDest = response.getRealDest();
        if (realDest != null && !TextUtil.isEmpty(realDest.tts)) {
            EventTracker.speak(realDest.tts);
        } else {
            EventTracker.showToast(EventTracker.getAppContext().getString(R.string.mode_addvanced_setting_order_pattern_exit_tts), Toast.LENGTH_SHORT);
        }
        fragment.close();
    }

    @Override
    public void onSaveFailure(ListenModeResponse response) {
    }
}
