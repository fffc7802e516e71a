/*
 * Shows a non-cancelable dialog about recording not being allowed during order listening, with
 * buttons to open app settings or to cancel. As in the other permission dialogs, one static
 * listener holds the current instance, and building a new dialog dismisses the older one. The
 * title depends on the record state and may come from a remote toggle parameter. showWithTimeout
 * shows the dialog, stores the forced flag and posts a timeout task, and dismiss removes that
 * task.
 */
package com.peltelin.driver.gsui.audiorecorder.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.didi.map.sug.widget.DiDiDialog;
import com.didi.map.sug.widget.DialogButtonListener;
import com.didi.sdk.util.ThreadUtil;
import com.didichuxing.apollo.sdk.Toggle;
import com.didichuxing.apollo.sdk.ToggleManager;
import com.peltelin.driver.R;
import com.peltelin.driver.gsui.audiorecorder.AudioRecordHelper;
import com.peltelin.driver.gsui.audiorecorder.model.AudioRecordConfig;
import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;

/**
 * 听单未允许集中录音 dialog
 */
public class DenyFullRecordDialog extends DiDiDialog {

    private static final DenyFullRecordDialogListener buttonListener = new DenyFullRecordDialogListener();
    /**
     * Set only by showWithTimeout and read through isForced; it stays false until then.
     */
    private boolean forced;
    /**
     * One Runnable is created per dialog, so the same instance can be posted and later removed.
     */
    private Runnable timeoutTask = new DenyFullRecordTimeoutTask(this);

    static class DenyFullRecordDialogListener implements DialogButtonListener {

        DenyFullRecordDialog currentDialog;

        private DenyFullRecordDialogListener() {
        }

        void replaceCurrentDialog(DenyFullRecordDialog dialog) {
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
            currentDialog = dialog;
        }

        public void releaseDialog(DenyFullRecordDialog dialog) {
            if (currentDialog == dialog) {
                currentDialog = null;
            }
        }

        @Override
        public void onPositiveClick() {
            AppHelper.logInfo("AudioRecordHelper -- > DenyFullRecordDlg --> set()");
            // The permission callback is registered with the activity tracker before settings
            // open, so any result the tracker reports reaches DenyFullRecordPermissionListener.
            AudioRecordHelper.getInstance().getActivityTracker().setPermissionCallback(
                    new DenyFullRecordPermissionListener(this));
            // go to settings
            AudioRecordHelper.getInstance().openAppSettings(AppHelper.getAppContext());
            currentDialog.dismiss();
        }

        @Override
        public void onNegativeClick() {
            // cancel
            AppHelper.logInfo("AudioRecordHelper -- > DenyFullRecordDlg --> cancel()");
            // onCancelled runs before dismiss, while currentDialog still points at this dialog;
            // dismiss then releases it to null.
            currentDialog.onCancelled();
            currentDialog.dismiss();
        }
    }

    public DenyFullRecordDialog(Context context) {
        super(context, IconType.NONE, buttonListener);

        buttonListener.replaceCurrentDialog(this);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Button and title texts are read from the application context, not from the context
        // passed in.
        Resources res = AppHelper.getAppContext().getResources();

        // 确定按钮
        setPositiveButtonText(res.getString(R.string.go_to_settings_page));
        // 取消按钮
        setNegativeButtonText(res.getString(R.string.cancel));

        String msg = null;
        // When the record state reports record-all, the fixed record-all text is used and msg is
        // ignored. Otherwise msg stays null unless the toggle exists, is allowed and has an
        // experiment, and a null or empty msg falls back to the default string.
        Toggle apollo = ToggleManager.getToggle("driver_microphone_nopermission_alertText_toggle");
        if (apollo != null && apollo.isAllowed()) {
            if (apollo.getExperiment() != null) {
                msg = apollo.getExperiment().getParam("nopermission_alertText", "");
            }
        }

        // 弹窗信息
        setTitleText(AudioRecordHelper.getInstance().getRecordState().isRecordAll()
                ? res.getString(R.string.trip_forb_record_all_tips)
                : (TextUtils.isEmpty(msg) ? res.getString(R.string.trip_forb_record_tips) : msg));
    }

    /**
     * Replaces the title chosen in the constructor, then shows the dialog with a timeout.
     */
    public void showWithMessage(String message, boolean forced) {
        setTitleText(message);
        showWithTimeout(forced);
    }

    /**
     * forced is stored and the timeout is posted only after super.show returns. If show throws,
     * the exception is swallowed and no timeout is scheduled.
     */
    public void showWithTimeout(boolean forced) {
        try {
            super.show();
            this.forced = forced;
            long timeout = getTimeoutMillis();
            ThreadUtil.postDelayed(timeoutTask, timeout);
        } catch (Exception e) {
        }
    }

    @Override
    public void dismiss() {
        buttonListener.releaseDialog(this);

        try {
            super.dismiss();
        } catch (Exception e) {
        }

        // The task is removed outside the try, so a pending timeout is cancelled even when the
        // superclass dismiss throws.
        ThreadUtil.removeCallbacks(timeoutTask);
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }

    public boolean isForced() {
        return forced;
    }

    private long getTimeoutMillis() {
        long timeoutMillis = 0L;
        AudioRecordConfig config = AudioRecordHelper.getInstance().getConfig();
        if (config != null) {
            timeoutMillis = config.getGrantPermisTimeout();
        }
        // A missing config or a non-positive configured value falls back to 3 * 60 * 1000 = 180000
        // ms. For example, a configured 0 yields 180000, while a configured 5000 is used as is.
        return timeoutMillis > 0 ? timeoutMillis : 3 * 60 * 1000L;
    }

    final void onTimeout() {
    }

    private void onCancelled() {
    }

}
