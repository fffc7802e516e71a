/*
 * Turns permission changes reported by the activity tracker into dialog and recording actions.
 * Each grant or revoke is tracked, then handled by one of two shared paths keyed by whether it
 * concerns the record permission; whether an order is being served decides between the in-order
 * dialogs and the off-order ones. After one permission is granted the other is requested, with a
 * callback that shows its dialog only on a permanent denial.
 */
package com.peltelin.driver.gsui.audiorecorder.intercept;

import com.didi.sdk.business.view.BaseRawActivity;
import com.peltelin.driver.gsui.audiorecorder.AudioRecordHelper;
import com.peltelin.driver.gsui.audiorecorder.module.PermissionCheckModule;
import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;
import com.peltelin.driver.gsui.audiorecorder.utils.TrackUtil;
import com.peltelin.driver.gsui.base.RawActivity;
import com.peltelin.driver.homepage.manager.CarStatusManager;
import com.peltelin.driver.orderflow.OrderServingManager;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.sdk.util.PermissionSettingsUtil;

class ServingStateHandler implements PermissionCheckModule.PermissionChangeListener {
    final InterceptDialogHelper helper;

    ServingStateHandler(InterceptDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onRecordGranted() {
        TrackUtil.trackEvent(4, "1");
        performOnPermissionGranted(true);
        requestWriteSdCardPermission();
    }

    private void requestWriteSdCardPermission() {
        AudioRecordHelper.getInstance().getActivityTracker().requestWriteStorageAlt(new WriteSdCardDeniedListener(this));
    }

    @Override
    public void onRecordRevoked() {
        TrackUtil.trackEvent(4, "0");
        performOnPermissionDenied(true);
    }

    @Override
    public void onStorageGranted() {
        TrackUtil.trackEvent(19, "1");
        performOnPermissionGranted(false);
        requestRecordPermission();
    }

    private void requestRecordPermission() {
        AudioRecordHelper.getInstance().getActivityTracker().requestRecordAudioAlt(new RecordDeniedListener(this));
    }

    @Override
    public void onStorageRevoked() {
        TrackUtil.trackEvent(19, "0");
        performOnPermissionDenied(false);
    }

    private void performOnPermissionGranted(boolean isRecordPermission) {
        boolean isServing = AppHelper.hasActiveOrderOrPage();

        AppHelper.logMessage("InterceptDialogHelper -> ", "performOnPermissionGranted.  isServing = " + isServing, ", isRecordPermission = " + isRecordPermission);
        // While serving, a record grant closes the full-record dialog, which also cancels mic
        // control, and starts recording if it is not already running. Outside an order, both
        // start-time dialogs are closed whichever permission changed.
        if (isServing) {
            if (isRecordPermission) {
                helper.dismissFullRecordDlg();
                if (!AudioRecordHelper.getInstance().isRecordingNow()) {
                    AudioRecordHelper.getInstance().startRecordingWhenReady();
                }
            } else {
                helper.dismissWriteSdCardDlg();
            }
        } else {
            helper.dismissAutoEndDlg();
            helper.dismissInterruptDlg();
        }
    }

    private void performOnPermissionDenied(boolean isRecordPermission) {
        boolean isServing = AppHelper.hasActiveOrderOrPage();
        AppHelper.logMessage("InterceptDialogHelper -> ", "performOnPermissionDenied, isServing = " + isServing, ", isRecordPermission = " + isRecordPermission);
        // Outside an order, action is taken only when the record state is auto-offline and the car
        // is online. The car then goes offline, and if it is still in service or has a serving
        // order, and the permission is permanently rejected on the top activity, the auto-end
        // dialog opens with type 0 for record and 1 for storage.
        if (isServing) {
            if (isRecordPermission) {
                helper.showDenyFullRecordDlg(null, AudioRecordHelper.getInstance().isMicrophoneBlocked());
            } else {
                helper.showWriteSdCardDlg(null);
            }
        } else if (AudioRecordHelper.getInstance().getRecordState().isAutoOffline() && CarStatusManager.getInstance().isOnline()) {
            // 如果当前是在线状态，则直接下线
            CarStatusManager.getInstance().changeOnlineState(false, (CarStatusManager.ResultCallback) null);//设置车辆状态
            //如果当前订单未结束，则弹出开启窗口提示
            NOrderInfo currentOrder = null;
            // A failure reading the serving order is printed and leaves currentOrder null, so
            // isInService alone decides.
            try {
                currentOrder = OrderServingManager.getCurrentServingOrder();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (CarStatusManager.getInstance().isInService() || currentOrder != null) {
                //如果当前在订单过程中,弹出弹窗
                BaseRawActivity baseActivity = RawActivity.getTopActivity();
                if (baseActivity != null && PermissionSettingsUtil.isPermanentlyRejected(baseActivity, isRecordPermission ? android.Manifest.permission.RECORD_AUDIO : android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    helper.showAutoEndDlg(null, !isRecordPermission ? 1 : 0);
                }
            }
        }
        // This runs after any dialog handling, whether or not an order is being served: losing the
        // record permission always stops recording.
        if (isRecordPermission) {
            AudioRecordHelper.getInstance().stopRecording();
        }
    }
}
