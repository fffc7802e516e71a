/*
 * Shows a non-cancelable dialog asking the user to grant either audio recording or storage-write
 * permission, with one button that opens the app settings page and one that only closes the
 * dialog. One static listener, shared by every instance, tracks the dialog currently in use. Each
 * new dialog dismisses the previous one while it is being built, and dismiss clears the listener's
 * reference. Both show and dismiss log through AppHelper and swallow any exception thrown by the
 * superclass.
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
 * 录音/存储权限提示弹窗(自动收车)
 */
public class AutoEndOffDialog extends DiDiDialog {

    // log
    private static final String logTag = "AutoEndOffDialog -> ";

    // 按钮监听回调
    private static final AutoEndOffDialogListener buttonListener = new AutoEndOffDialogListener();

    // 权限类型
    @Retention(RetentionPolicy.RUNTIME)
    public @interface AutoEndOffPermissionType {
        int RECORD_AUDIO = 0;
        int WRITE_SDCARD = 1;
    }

    /**
     * Because this listener is static and shared, button clicks always act on whichever dialog
     * last registered through replaceCurrentDialog.
     */
    private static class AutoEndOffDialogListener implements DialogButtonListener {

        AutoEndOffDialog currentDialog;

        /**
         * Dismissing the old dialog runs its overridden dismiss, which calls releaseDialog and
         * sets currentDialog to null before the new dialog is stored.
         */
        public void replaceCurrentDialog(AutoEndOffDialog dialog) {
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
            currentDialog = dialog;
        }

        public void releaseDialog(AutoEndOffDialog dialog) {
            // The identity check stops a stale dialog's dismiss from clearing a newer dialog that
            // has already replaced it.
            if (currentDialog == dialog) {
                currentDialog = null;
            }
        }

        @Override
        public void onPositiveClick() {
            // go to settings
            AudioRecordHelper.getInstance().openAppSettings(AppHelper.getAppContext());
            // This goes through the overridden dismiss, which also releases the dialog from this
            // listener.
            currentDialog.dismiss();
        }

        @Override
        public void onNegativeClick() {
            // cancel
            currentDialog.dismiss();
        }
    }


    public AutoEndOffDialog(Context context, @AutoEndOffPermissionType int type) {
        super(context, IconType.NONE, buttonListener);

        // Registration happens in the constructor, so any older dialog of this kind is dismissed
        // as soon as a new one is built, even if the new one is never shown.
        buttonListener.replaceCurrentDialog(this);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Resources res = getContext().getResources();

        // Any type other than RECORD_AUDIO, WRITE_SDCARD included, gets the storage texts for both
        // title and message.
        final String title = res.getString(type == AutoEndOffPermissionType.RECORD_AUDIO ?
                R.string.pls_allow_record_permission : R.string.pls_allow_write_sdcard_permission);

        final String message = res.getString(type == AutoEndOffPermissionType.RECORD_AUDIO ?
                R.string.record_auto_end_off_tips : R.string.write_sdcard_auto_end_off_tips);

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

        // The release runs before the superclass dismiss, so the listener forgets this dialog even
        // if that call throws.
        buttonListener.releaseDialog(this);

        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }
}
