/*
 * Shows a non-cancelable dialog telling the user that storage-write permission is missing during
 * order listening, with buttons to open app settings or to cancel. One static listener shared by
 * all instances keeps the latest dialog. Building a new dialog dismisses the older one, and
 * dismiss clears the reference if it still matches. The title is a remote toggle parameter when
 * one is available and non-empty, otherwise a default string.
 */
package com.peltelin.driver.gsui.audiorecorder.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.didi.map.sug.widget.DiDiDialog;
import com.didi.map.sug.widget.DialogButtonListener;
import com.didichuxing.apollo.sdk.Toggle;
import com.didichuxing.apollo.sdk.ToggleManager;
import com.peltelin.driver.R;
import com.peltelin.driver.gsui.audiorecorder.AudioRecordHelper;
import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;

/**
 * 听单未允许SD卡权限
 */
public class TripDenySDCardPermissionDialog extends DiDiDialog {

    // log
    private static final String logTag = "TripDenySDCardPermission -> ";

    // 按钮监听回调
    private static final TripDenySDCardDialogListener buttonListener = new TripDenySDCardDialogListener();

    static class TripDenySDCardDialogListener implements DialogButtonListener {

        TripDenySDCardPermissionDialog currentDialog;

        private TripDenySDCardDialogListener() {
        }

        /**
         * The old dialog's dismiss releases it through releaseDialog, and only then is the new
         * dialog stored.
         */
        void replaceCurrentDialog(TripDenySDCardPermissionDialog dialog) {
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
            currentDialog = dialog;
        }

        public void releaseDialog(TripDenySDCardPermissionDialog dialog) {
            if (currentDialog == dialog) {
                currentDialog = null;
            }
        }

        @Override
        public void onPositiveClick() {
            AppHelper.logMessage(logTag,
                    "TripDenySDCardPermissionDialog -> submit");
            // TripDenySDCardPermissionListener is registered before settings open, so the tracker
            // can report a grant back to it.
            AudioRecordHelper.getInstance().getActivityTracker()
                    .setPermissionCallback(new TripDenySDCardPermissionListener(this));
            // go to settings
            AudioRecordHelper
                    .getInstance().openAppSettings(AppHelper.getAppContext());
            currentDialog.dismiss();
        }

        @Override
        public void onNegativeClick() {
            // cancel
            AppHelper.logMessage(logTag,
                    "TripDenySDCardPermissionDialog -> cancel");
            currentDialog.dismiss();
        }

    }

    public TripDenySDCardPermissionDialog(Context context) {
        super(context, IconType.NONE, buttonListener);

        // Building a dialog dismisses any earlier one of this kind, even if the new dialog is
        // never shown.
        buttonListener.replaceCurrentDialog(this);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        final Resources res = AppHelper.getAppContext().getResources();

        // 确定按钮
        setPositiveButtonText(res.getString(R.string.go_to_settings_page));
        // 取消按钮
        setNegativeButtonText(res.getString(R.string.cancel));

        // Reads the same toggle as DenyFullRecordDialog but a different parameter. A missing or
        // disallowed toggle, an absent experiment or an empty value all leave the default title.
        String msg = null;
        final Toggle apollo =
                ToggleManager.getToggle("driver_microphone_nopermission_alertText_toggle");
        if (apollo != null && apollo.isAllowed()) {
            if (apollo.getExperiment() != null) {
                msg = apollo.getExperiment()
                        .getParam("no_write_sdcard_permission_alertText", "");
            }
        }

        // 弹窗信息
        setTitleText(TextUtils.isEmpty(msg) ? res.getString(R.string.trip_forb_write_sdcard_tips) : msg);
    }

    @Override
    public void show() {
        // Any exception from the superclass show is swallowed, so a failed show gives no signal to
        // the caller.
        try {
            super.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void dismiss() {
        // The release runs before the superclass dismiss, so the listener forgets this dialog even
        // if that call throws.
        buttonListener.releaseDialog(this);

        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

}
