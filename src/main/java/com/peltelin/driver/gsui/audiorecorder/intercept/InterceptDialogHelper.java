/*
 * Shows and dismisses the audio recorder's four permission dialogs and runs the microphone-control
 * countdown that goes with the full-record dialog. Every show method first resolves a live
 * BaseRawActivity through getTargetActivity and will not stack a second copy of a dialog that is
 * already showing. Creating the helper registers a lifecycle hook that hides the start and
 * auto-end dialogs on the serving screen; registerListeners must then be called to receive
 * permission changes, which ServingStateHandler turns into show and dismiss calls. The countdown
 * state, warnStage and the two posted tasks, is shared with SecondWarnTask and OrderUploadTask.
 */
package com.peltelin.driver.gsui.audiorecorder.intercept;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.didi.map.sug.widget.DiDiDialog;
import com.didi.sdk.business.api.TtsPlayer;
import com.didi.sdk.business.view.BaseRawActivity;
import com.didi.sdk.util.ThreadUtil;
import com.peltelin.driver.gsui.audiorecorder.AudioRecordHelper;
import com.peltelin.driver.gsui.audiorecorder.dialog.AutoEndOffDialog;
import com.peltelin.driver.gsui.audiorecorder.dialog.DenyFullRecordDialog;
import com.peltelin.driver.gsui.audiorecorder.dialog.StartOffInterruptDialog;
import com.peltelin.driver.gsui.audiorecorder.dialog.TripDenySDCardPermissionDialog;
import com.peltelin.driver.gsui.audiorecorder.model.AudioRecordConfig;
import com.peltelin.driver.gsui.audiorecorder.module.PermissionCheckModule.PermissionChangeListener;
import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.util.PermissionSettingsUtil;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.util.ActivityUtils;

/**
 * shows the permission intercept dialogs
 * showInterruptDlg / dismissInterruptDlg
 * showAutoEndDlg / dismissAutoEndDlg
 * showDenyFullRecordDlg / dismissFullRecordDlg
 * showWriteSdCardDlg / dismissWriteSdCardDlg
 */
public class InterceptDialogHelper {
    private static final String TAG = "InterceptDialogHelper -> ";
    /**
     * Holds the StartOffInterruptDialog, which is only created when the permission was permanently
     * rejected.
     */
    private DiDiDialog startDialog; //start off interrupt dlg
    /**
     * Package-private so SecondWarnTask can dismiss it directly without resetting the countdown.
     */
    DenyFullRecordDialog fullRecordDialog; //full record open dlg
    private DiDiDialog autoEndDialog; //auto end off dlg
    private TripDenySDCardPermissionDialog writeSdCardDialog; //trip deny write sdCard dlg
    private PermissionChangeListener servingListener;
    private boolean micControlActive = false; //麦克风管控是否生效中
    /**
     * Index into the configured time array: 0 for the first warning, 1 after SecondWarnTask has
     * run; cancelMicControlTask resets it to 0.
     */
    int warnStage = 0;//警报阶段
    /**
     * Also used as the delay of DelayedInterruptDlgTask.
     */
    public static final long SECOND_WARN_DELAY_MS = 1000L;//1000毫秒
    /**
     * Kept as fields so cancelMicControlTask can remove exactly these posted instances.
     */
    private Runnable secondWarnTask = new SecondWarnTask(this); //进入第二节点
    private Runnable orderUploadTask = new OrderUploadTask(this); //第三节点 关闭麦克风

    /**
     * Each construction registers another application-wide lifecycle listener, so constructing
     * several helpers registers several listeners.
     */
    public InterceptDialogHelper() {
        registerLifecycleCallbacks();
    }

    public void registerListeners() {
        registerServingListener();
    }

    private void registerLifecycleCallbacks() {
        //register life cycle necessary for intercept helper class
        DriverApplication.getInstance().registerActivityLifecycleCallbacks(new OrderServingLifecycleListener(this));
    }

    /**
     * The listener is created once and reused, but each call hands it to the activity tracker
     * again.
     */
    private void registerServingListener() {
        //register necessary listener for dialog showing while order is serving
        if (servingListener == null) {
            servingListener = new ServingStateHandler(this);
        }
        AudioRecordHelper.getInstance().getActivityTracker().addPermissionListener(servingListener);
    }

    public void showInterruptDlg(@Nullable Activity activity, @StartOffInterruptDialog.StartOffPermissionType int type) {
        showInterruptDlgWithDelay(activity, type, false);
    }

    /**
     * The activity is resolved before the delay decision, so a null or destroyed target cancels
     * even the delayed path; the delayed task then receives the original argument, not the
     * resolved activity.
     */
    public void showInterruptDlgWithDelay(@Nullable Activity activity, @StartOffInterruptDialog.StartOffPermissionType int type, boolean isDelay) {
        //先尝试获取当前的activity
        BaseRawActivity rawActivity = getTargetActivity(activity);

        if (rawActivity == null) {
            AppHelper.logMessage(TAG, "showStartOffInterruptDlg cancel -> target activity is null. type = " + type);
            return;
        }
        if (isDelay) {
            ThreadUtil.postDelayed(new DelayedInterruptDlgTask(this, activity, type), SECOND_WARN_DELAY_MS);
            return;
        }

        AppHelper.logMessage(TAG, "showAutoEndOffDlg -> target activity: " + rawActivity.getClass(), ", type = " + type);
        //检测马上要展示的弹窗是否已经展示过
        if (isShowing(startDialog)) {
            AppHelper.logMessage(TAG, "showStartOffInterruptDlg cancel -> showing already.");
            return;
        }

        // Operator precedence pairs each type with its own permission: type 0 shows the dialog
        // only if RECORD_AUDIO is permanently rejected, type 1 only if WRITE_EXTERNAL_STORAGE is.
        // The system permission request that follows runs in both cases.
        if (type == 0 && PermissionSettingsUtil.isPermanentlyRejected(rawActivity, Manifest.permission.RECORD_AUDIO)
                || type == 1 && PermissionSettingsUtil.isPermanentlyRejected(rawActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            startDialog = new StartOffInterruptDialog(rawActivity, type);
            startDialog.show();
        }
        //获取权限  弹窗
        PermissionSettingsUtil.requestPermissionFromSystem(rawActivity, type == 0 ? Manifest.permission.RECORD_AUDIO : Manifest.permission.WRITE_EXTERNAL_STORAGE,
                1);
    }

    public void dismissInterruptDlg() {
        if (startDialog != null) {
            startDialog.dismiss();
            startDialog = null;
        }
    }

    /**
     * Closing the full-record dialog always ends the mic-control countdown and resets warnStage,
     * even when the dialog reference is already null.
     */
    public void dismissFullRecordDlg() {
        cancelMicControlTask();

        if (fullRecordDialog != null) {
            fullRecordDialog.dismiss();
            fullRecordDialog = null;
        }
    }


    /**
     * Unlike the full-record and SD-card dialogs, this one does not require recording to be
     * active.
     */
    public void showAutoEndDlg(@Nullable Activity activity, @AutoEndOffDialog.AutoEndOffPermissionType int type) {
        BaseRawActivity baseActivity = getTargetActivity(activity);
        if (baseActivity == null) {
            AppHelper.logMessage(TAG, "showAutoEndOffDlg cancel -> target activity is null. type = " + type);
            return;
        }
        AppHelper.logMessage(TAG, "showAutoEndOffDlg -> target activity: " + baseActivity.getClass(), ", type = " + type);
        //检测马上要展示的弹窗是否已经展示过
        if (isShowing(autoEndDialog)) {
            AppHelper.logMessage(TAG, "showAutoEndOffDlg cancel -> showing already.");
            return;
        }
        autoEndDialog = new AutoEndOffDialog(baseActivity, type);
        autoEndDialog.show();
    }

    public void dismissAutoEndDlg() {
        if (autoEndDialog != null) {
            autoEndDialog.dismiss();
            autoEndDialog = null;
        }
    }

    public void showDenyFullRecordDlg(Activity activity, boolean isMicControl) {
        if (!AudioRecordHelper.getInstance().isRecordActive()) {
            // 全程录音没开
            AppHelper.logMessage(TAG, "showDenyFullRecordDlg cancel -> full record disable.");
            return;
        }
        BaseRawActivity baseActivity = getTargetActivity(activity);
        if (baseActivity == null) {
            AppHelper.logMessage(TAG, "showDenyFullRecordDlg cancel -> target activity is null.");
            return;
        }
        AppHelper.logMessage(TAG, "showDenyFullRecordDlg -> target activity: ", baseActivity.getClass().getName(), ", isMicControl: " + isMicControl);
        //检测马上要展示的弹窗是否已经展示过
        if (isShowing(fullRecordDialog)) {
            // A dialog already showing in the same mode is kept. One showing in the other mode is
            // dismissed first, which also cancels the countdown and resets warnStage to 0, and
            // then the new dialog is built.
            if (isMicControl == (fullRecordDialog != null && fullRecordDialog.isForced())) {
                AppHelper.logMessage(TAG, "showDenyFullRecordDlg cancel -> showing already.");
                return;
            }
            dismissFullRecordDlg();
        }
        fullRecordDialog = new DenyFullRecordDialog(baseActivity);
        String text = "";
        if (isMicControl) {//麦克风管控功能
            AudioRecordConfig.MicrophoneBlock microphoneBlock = AudioRecordHelper.getInstance().getConfig().getMicrophoneBlock();
            // With a time array of [10, 3], stage 0 formats 10 into the text and the TTS, and
            // stage 1, after SecondWarnTask, formats 3; an array shorter than two leaves the text
            // empty.
            int thTimes[] = microphoneBlock.getTimeArr();
            if (thTimes != null && thTimes.length >= 2) {
                if (!StringUtils.isEmpty(microphoneBlock.getText())) {
                    //正文
                    text = String.format(microphoneBlock.getText(), String.valueOf(thTimes[warnStage]));
                    AppHelper.logMessage(TAG, "showDenyFullRecordDlg -- > content:" + text);
                }
                if (!TextUtils.isEmpty(microphoneBlock.getTts())) {//tts播报内容
                    String tts = String.format(microphoneBlock.getTts(), String.valueOf(thTimes[warnStage]));
                    TtsPlayer.getInstance().play(tts, 4);
                    AppHelper.logMessage(TAG, "showDenyFullRecordDlg -- > playTts");
                }
            }
            // The flag is set even when the config gave no usable times; in that case
            // startMicControlTask posts nothing.
            micControlActive = true;
            // Only the first warning starts the countdown; the second-stage dialog shown by
            // SecondWarnTask keeps warnStage at 1, so the tasks are not posted again.
            if (warnStage == 0) {
                startMicControlTask();//开始管控
            }
        }
        // Empty text, from a call that is not mic control or from missing config, falls back to
        // the timeout dialog.
        if (!TextUtils.isEmpty(text)) {//麦克风管控专用弹框
            fullRecordDialog.showWithMessage(text, isMicControl);
        } else {//保留原有逻辑
            fullRecordDialog.showWithTimeout(isMicControl);
        }
    }

    public boolean isMicControlActive() {
        return micControlActive;
    }

    /**
     * 在开启麦克风管控功能时，启动认证时间计时，达到对应时间后，根据设置的时间动作
     */
    public void startMicControlTask() {
        int thTime[] = AudioRecordHelper.getInstance().getConfig().getMicrophoneBlock().getTimeArr();
        // 控制第一次提醒和第二次提醒间隔时长 提醒时长字段长度为2
        if (thTime != null && thTime.length >= 2) {
            AppHelper.logMessage(TAG, "startMicControlTask");
            // With times [10, 3], the second warning runs after (10 - 3) * 60000 = 420000 ms,
            // which is seven minutes, and OrderUploadTask runs after 600000 ms; the values are
            // read as minutes.
            ThreadUtil.postDelayed(secondWarnTask, (thTime[0] - thTime[1]) * 60000L);//第二提醒时间节点
            ThreadUtil.postDelayed(orderUploadTask, thTime[0] * 60000L);// 上传订单时间节点
        }
    }

    /**
     * Clears both posted tasks and the stage, so the next mic-control dialog starts a fresh
     * countdown.
     */
    public void cancelMicControlTask() {
        micControlActive = false;
        warnStage = 0;
        ThreadUtil.removeCallbacks(secondWarnTask);
        ThreadUtil.removeCallbacks(orderUploadTask);
        AppHelper.logInfo("FullRecordHelper -- > cancelMicControlTask");
    }


    /**
     * Requires active recording, like the full-record dialog.
     */
    public void showWriteSdCardDlg(Activity activity) {
        if (!AudioRecordHelper.getInstance().isRecordActive()) {
            AppHelper.logMessage(TAG, "showTripDenyWriteSDCardDlg cancel -> full record disable.");
            return;
        }
        BaseRawActivity baseActivity = getTargetActivity(activity);
        if (baseActivity == null) {
            AppHelper.logMessage(TAG, "showTripDenyWriteSDCardDlg cancel -> target activity is null.");
            return;
        }

        AppHelper.logMessage(TAG, "showTripDenyWriteSDCardDlg -> target activity: ", baseActivity.getClass().getName());
        //检测马上要展示的弹窗是否已经展示过
        if (isShowing(writeSdCardDialog)) {
            AppHelper.logMessage(TAG, "showTripDenyWriteSDCardDlg cancel -> showing already.");
            return;
        }
        writeSdCardDialog = new TripDenySDCardPermissionDialog(baseActivity);
        writeSdCardDialog.show();
    }

    public void dismissWriteSdCardDlg() {
        if (writeSdCardDialog != null) {
            writeSdCardDialog.dismiss();
            writeSdCardDialog = null;
        }
    }

    /**
     * A dialog that is no longer showing but still referenced counts as not showing, so the next
     * show call replaces it.
     */
    private boolean isShowing(DiDiDialog dialog) {
        return dialog != null && dialog.isShowing();
    }

    /**
     * A null argument falls back to the top BaseRawActivity; an activity of any other type yields
     * null rather than the top activity; a destroyed result is turned into null.
     */
    private BaseRawActivity getTargetActivity(Activity argues) {
        BaseRawActivity resActivity;//声明准备返回的目标activity
        if (argues == null) {
            resActivity = BaseRawActivity.getTopActivity();
        } else if (argues instanceof BaseRawActivity) {
            resActivity = (BaseRawActivity) argues;
        } else {
            resActivity = null;
        }

        // 已销毁的activity不返回
        return ActivityUtils.isActivityDestroyed(resActivity) ? null : resActivity;
    }

}
