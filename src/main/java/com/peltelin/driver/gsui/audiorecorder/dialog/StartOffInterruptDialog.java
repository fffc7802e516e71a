/*
 * Shows a non-cancelable dialog, when starting off, about missing recording or storage permission,
 * with title and message chosen by permission type. Like the other permission dialogs, one static
 * listener holds the latest instance. Building a new dialog dismisses the previous one, and
 * dismiss releases the reference only while it still points at this dialog. The positive button
 * registers StartOffPermissionListener with the activity tracker before opening app settings, so a
 * later denial reaches showInterruptDlg in the state cache.
 */
package com.peltelin.driver.gsui.audiorecorder.dialog;

import android.content.Context;
import android.content.res.Resources;

import com.didi.map.sug.widget.DiDiDialog;
import com.didi.map.sug.widget.DialogButtonListener;
import com.peltelin.driver.R;
import com.peltelin.driver.gsui.audiorecorder.AudioRecordHelper;
import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 出车时录音/存储权限未开启的提示弹窗
 */
public class StartOffInterruptDialog extends DiDiDialog {

    // log
    private static final String logTag = "StartOffInterruptDialog -> ";

    // 按钮监听回调
    private static final StartOffDialogListener buttonListener = new StartOffDialogListener();

    // 权限类型
    @Retention(RetentionPolicy.RUNTIME)
    public @interface StartOffPermissionType {
        /**
         * These values equal the literals StartOffPermissionListener passes to showInterruptDlg: 0
         * for audio and 1 for storage.
         */
        int RECORD_AUDIO = 0;
        int WRITE_SDCARD = 1;
    }

    static class StartOffDialogListener implements DialogButtonListener {

        StartOffInterruptDialog currentDialog;

        private StartOffDialogListener() {
        }

        /**
         * The old dialog's dismiss calls releaseDialog first, so currentDialog is null for a
         * moment before the new dialog is stored.
         */
        void replaceCurrentDialog(StartOffInterruptDialog dialog) {
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
            currentDialog = dialog;
        }

        public void releaseDialog(StartOffInterruptDialog dialog) {
            if (currentDialog == dialog) {
                currentDialog = null;
            }
        }

        @Override
        public void onPositiveClick() {
            // go to settings
            AudioRecordHelper.getInstance().getActivityTracker()
                    .setPermissionCallback(new StartOffPermissionListener(this));
            // The callback was set on the line above, so it is already in place when the settings
            // page opens.
            AudioRecordHelper.getInstance().openAppSettings(AppHelper.getAppContext());
            currentDialog.dismiss();
        }

        @Override
        public void onNegativeClick() {
            // cancel
            currentDialog.dismiss();
        }
    }

    public StartOffInterruptDialog(Context context, @StartOffPermissionType int type) {
        super(context, IconType.NONE, buttonListener);

        // Registering here dismisses any earlier start-off dialog at construction time, before
        // this one is ever shown.
        buttonListener.replaceCurrentDialog(this);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Resources res = getContext().getResources();

        final String title = res.getString(type == StartOffPermissionType.RECORD_AUDIO ?
                R.string.pls_allow_record_permission : R.string.pls_allow_write_sdcard_permission);

        // Any type that is not RECORD_AUDIO falls through to the storage message.
        final String message = res.getString(type == StartOffPermissionType.RECORD_AUDIO ?
                R.string.startoff_forb_record_tips : R.string.startoff_forb_write_sdcard_tips);

        // 弹窗标题
        setTitleText(title);
        // 弹窗信息
        setMessageText(message);
        // 确定按钮
        setPositiveButtonText(res.getString(R.string.go_to_settings_page));
        // 取消按钮
        setNegativeButtonText(res.getString(R.string.cancel));
    }

    @Override
    public void show() {
        AppHelper.logMessage(logTag, "show");
        try {
            super.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void dismiss() {
        AppHelper.logMessage(logTag, "dismiss");

        // Releasing before the superclass dismiss keeps the listener consistent even if that call
        // throws.
        buttonListener.releaseDialog(this);

        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

}
