/*
 * Builds and shows a one-button reminder dialog about switching the order-taking mode over the
 * topmost activity, using that activity's string resources. The static method is the only entry
 * point, and the private constructor keeps the class from being instantiated.
 */
package com.didi.sdk.business.modesettings;

import com.didi.sdk.business.api.DialogServiceProvider;
import com.didi.sdk.business.view.BaseRawActivity;

public final class ModeSettingDialogs {

    /**
     * 弹出接单模式切换提醒窗
     */
    public static void showGrabModeRemindDialog() {
        BaseRawActivity activity = BaseRawActivity.getTopActivity();
        // With no top activity there is nothing to attach the dialog to or read strings from, so
        // the call does nothing.
        if (activity == null) {
            return;
        }
        DialogServiceProvider.DialogInfo dialogInfo = new DialogServiceProvider.DialogInfo.DialogInfoBuilder()
                .setMessage(activity.getString(R.string.driver_sdk_transfer_grab_mode_remind)).setStyle(1)
                .addButton(new DialogServiceProvider.DialogInfo.DialogButtonInfo.DialogButtonInfoBuilder()
                        .setType(2)
                        .setHighlight(true)
                        .setText(activity.getString(R.string.i_know)).build()).build();
        EventTracker.showDialog(activity, dialogInfo);
    }

    private ModeSettingDialogs() {
    }
}
