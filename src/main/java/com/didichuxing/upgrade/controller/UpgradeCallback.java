/*
 * Reacts to each stage of an update, from the version check through download and patching, by
 * updating the shared UpdateManager task, the dialog, the notification and tracked events.
 * onUpdateInfo records the task, version and update type into task.eventParams, which ReportThread
 * and RetryRunnable later copy into their events. onStart stamps task.lastShowTime, from which the
 * download success and failure events measure elapsed time. onErrorMessage counts failures in
 * task.retryCount and schedules RetryRunnable on the main handler while retries remain. It resets
 * the count once it gives up.
 */
package com.didichuxing.upgrade.controller;

import com.didichuxing.upgrade.R;
import com.didichuxing.upgrade.model.UpgradeInfo2;
import com.didichuxing.upgrade.notify.UpgradeNotifier;
import com.didichuxing.upgrade.track.OmegaTracker;
import com.didichuxing.upgrade.common.PreferenceHelper;
import com.didichuxing.upgrade.dialog.DialogManager;
import com.didichuxing.upgrade.util.AppInfo;
import com.didichuxing.upgrade.util.LogUtils;
import com.didichuxing.upgrade.util.NetworkUtils;
import com.didichuxing.upgrade.util.ToastHelper2;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

class UpgradeCallback implements UpdateListener {

    /**
     * Shared update state; its context may be null, so every step here that uses it checks first.
     */
    final UpdateManager task;

    UpgradeCallback(UpdateManager task) {
        this.task = task;
    }

    @Override
    public void onUpdateInfo(boolean isManual, final UpgradeInfo2 info) {
        LogUtils.debug("UpgradeSDK", "onRequestSuccess ");


        // Only when canShowDialog accepts the info are its ids kept and the dialog shown;
        // otherwise the case is just logged as already up to date.
        if (task.canShowDialog(info, isManual)) {
            // dialogShowing later decides whether progress and the install button are sent to the
            // dialog.
            task.dialogShowing = info.showDialog;
            task.taskId = info.taskId;
            task.versionId = info.versionId;
            task.updateType = info.updateType;

            task.eventParams.put("task_id", task.taskId);
            task.eventParams.put("version_id", task.versionId);
            task.eventParams.put("update_type", task.updateType);
            OmegaTracker.getInstance().trackEventWithParams("appupdate_request_need_update", task.eventParams);

            if (task.context != null) {
                DialogManager.getInstance().showDialog(task.context, info, task.dialogCallback);
            }
        } else {
            LogUtils.debug("UpgradeSDK", "当前已是最新版本，无需升级");
        }
    }

    @Override
    public void onError(int code) {
        LogUtils.debug("UpgradeSDK", "onRequestFailed errorCode = " + code);
        Map<String, Object> map = new HashMap<>();
        map.put("error_code",code);
        OmegaTracker.getInstance().trackEventWithParams("appupdate_request_fail", map);
    }

    @Override
    public void onStart() {
        LogUtils.debug("UpgradeSDK", "onDownloadStart ");
        // Progress is reset to 0 before the timer is stamped, so the dialog and notification start
        // from zero for each download.
        onProgress(0);
        task.lastShowTime = System.currentTimeMillis();
    }

    @Override
    public void onProgress(int process) {
        // The dialog follows progress only when it was shown for this update or in debug mode; the
        // notification follows it whenever a context exists.
        if (task.dialogShowing || UpgradeConfig.debugMode) {
            DialogManager.getInstance().updateProgress(process);
        }
        if (task.context == null)
            return;
        UpgradeNotifier.getInstance().updateProgress(task.context, process);
    }

    @Override
    public void onFinish() {
        LogUtils.debug("UpgradeSDK", "onDownloadSuccess ");
        // Building and sending the event happens on a separate thread named UpgradeSDK-report, so
        // this callback returns without waiting for it.
        Thread reportThread = new ReportThread(this,"UpgradeSDK-report");
        reportThread.start();
    }

    @Override
    public void onErrorMessage(int code, String msg) {
        // The count rises before the check, so the first failure is checked as 1; with
        // UpgradeConfig.logLevel at 3, failures 1 to 3 retry and the fourth gives up.
        task.retryCount++;

        // 存储空间不足(4)时不再重试
        if (task.retryCount <= UpgradeConfig.logLevel && code != 4) {
            LogUtils.debug("UpgradeSDK", "onRetry ---  retry times = " + task.retryCount);
            if (task.updateInfo != null) {
                LogUtils.debug("UpgradeSDK", "start retry . errorCode = " + code + "  error reason = " + msg);
                // The retry runs 3000 ms later on the main handler and carries msg as its reason.
                task.mainHandler.postDelayed(new RetryRunnable(this,msg),
                        3000L);
            } else {
                // Without update info nothing can restart; this call increments the count again,
                // so repeated calls pass the limit and end in the failure path below with code 1.
                onErrorMessage(1, "retry but the entity is null.");
            }
            return;
        }
        LogUtils.debug("UpgradeSDK", "onDownloadFailed errorCode = " + code + "  error reason = " + msg);
        if (task.context != null) {
            // Only code 4 shows the out-of-space toast before the notification is cancelled.
            if (code == 4) {
                ToastHelper2.getInstance().showShort(task.context,
                        task.context.getString(R.string.space_not_enough));
            }
            UpgradeNotifier.getInstance().cancelNotification(task.context);
        }
        DialogManager.getInstance().dismissDialog();
        // Resetting the count lets a later download start with the full number of retries.
        task.retryCount = 0;
        Map<String, Object> map = new HashMap<>();
        map.put("error_code",code);
        map.put("version_id",task.versionId);
        map.put("task_id",task.taskId);
        map.put("update_type",task.updateType);
        map.put("error_reason",msg);
        if (UpgradeConfig.phoneProvider != null)
            map.put("phone",UpgradeConfig.phoneProvider.getPhone());
        map.put("time_long",System.currentTimeMillis()-task.lastShowTime);
        if (task.context != null) {
            map.put("network",NetworkUtils.getNetworkType(task.context));
            map.put("operator",NetworkUtils.getOperator(task.context.getApplicationContext()));
        }
        map.put("",AppInfo.parseUrl(task.fileUrl));
        OmegaTracker.getInstance().trackEventWithParams("appupdate_download_fail", map);
    }

    @Override
    public void onShow() {
        LogUtils.debug("UpgradeSDK", "onPatchStart ");
    }

    @Override
    public void onFailCode(int code) {
        LogUtils.debug("UpgradeSDK", "onPatchFailed errorCode = " + code);
        if (task.context != null) {
            UpgradeNotifier.getInstance().cancelNotification(task.context);
        }
        DialogManager.getInstance().dismissDialog();
        Map<String,Object> map = new HashMap<>();
        map.put("error_code", code);
        String errorReason;
        // Codes 5 and 9 get fixed reasons; any code outside the listed cases gets a generic text,
        // e.g. code 3 yields onPatchFailed errorCode = 3.
        switch (code) {
            case 4: {
                errorReason = "";
                break;
            }
            case 5: {
                errorReason = "没有足够的存储空间";
                break;
            }
            case 6:
            case 7: {
                errorReason = "";
                break;
            }
            case 9: {
                errorReason = "文件目录创建失败";
                break;
            }
            default: {
                errorReason = "onPatchFailed errorCode = " + code;
            }
        }
        map.put("error_reason", errorReason);
        map.put("version_id",task.versionId);
        map.put("task_id",task.taskId);
        map.put("update_type",task.updateType);
        OmegaTracker.getInstance().trackEventWithParams("appupdate_patch_fail", map);
    }

    @Override
    public void onSuccess(File updateFile) {
        final String filePath = updateFile.getAbsolutePath();
        LogUtils.debug("UpgradeSDK", "onPatchSuccess file = " + filePath);
        if (task.context != null) {
            UpgradeNotifier.getInstance().cancelNotification(task.context);
            UpgradeNotifier.getInstance().showInstallNotification(task.context, filePath);
        }
        // Outside debug mode a dialog that was never shown is dismissed; otherwise the dialog
        // switches to its install button for the patched file.
        if ((!task.dialogShowing && !UpgradeConfig.debugMode)) {
            DialogManager.getInstance().dismissDialog();
        } else {
            DialogManager.getInstance().showInstallButton(task.dialogShowing,filePath);
        }

        if (task.context != null) {
            // The task, version, update type and current app version are persisted under fixed
            // keys, only when a context exists.
            PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(task.context);
            preferenceHelper.put("key_task_id", task.taskId);
            preferenceHelper.put("key_version_id", task.versionId);
            preferenceHelper.put("key_update_type", task.updateType);
            preferenceHelper.put("key_app_version", AppInfo.getAppVersion());
        }
    }
}
