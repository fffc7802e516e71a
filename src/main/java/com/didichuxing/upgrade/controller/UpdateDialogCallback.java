/*
 * Reacts to the upgrade dialog's buttons and visibility. Confirming records analytics, then either
 * opens a market link or starts UpdateDownloader with a notification and a toast. Ignoring and
 * showing record events and write a timestamp or the current version name into PreferenceHelper.
 * All state lives on the shared UpdateManager, whose updateInfo, fileUrl and eventParams are read
 * or set here.
 */
package com.didichuxing.upgrade.controller;

import android.util.Log;

import com.didichuxing.upgrade.R;
import com.didichuxing.upgrade.track.OmegaTracker;
import com.didichuxing.upgrade.common.PreferenceHelper;
import com.didichuxing.upgrade.model.UpdateInfo;
import com.didichuxing.upgrade.model.UpgradeInfo2;
import com.didichuxing.upgrade.notify.UpgradeNotifier;
import com.didichuxing.upgrade.util.AppInfo;
import com.didichuxing.upgrade.util.LogUtils;
import com.didichuxing.upgrade.util.ToastHelper2;
import com.didichuxing.upgrade.util.GoogleUtils;
import com.didichuxing.upgrade.dialog.DialogManager;
import com.didichuxing.upgrade.dialog.DefaultUpgradeDialog;

import java.util.HashMap;
import java.util.Map;

// 升级弹框的回调
class UpdateDialogCallback implements DefaultUpgradeDialog.Callback {
    final UpdateManager manager;

    UpdateDialogCallback(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onUpgrade(UpgradeInfo2 updateInfo) {
        if (updateInfo == null) {
            return;
        }
        // manager.updateInfo is replaced before the market check, so even a market link leaves the
        // converted info on the manager; the tracking below reads it.
        manager.updateInfo = UpdateInfo.from(updateInfo);
        LogUtils.d("UpgradeSDK", "click confirm : file url = " + manager.updateInfo.downloadUrl);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", manager.taskId);
        params.put("version_id", manager.versionId);
        params.put("update_type", manager.updateType);
        // Full packages are tracked as download_type 1 and patches as 2.
        params.put("download_type", manager.updateInfo.isFullPackage ? 1 : 2);
        OmegaTracker.getInstance().trackEventWithParams("appupdate_alert_update_ck", params);

        manager.fileUrl = updateInfo.primaryUrl;
        // Market URLs open the store and return, so no download, notification or dialog dismissal
        // happens.
        if (GoogleUtils.isMarketUrl(updateInfo.primaryUrl)) {
            GoogleUtils.openMarket(manager.context, updateInfo.primaryUrl, true);
            return;
        }
        // The dialog stays open for forced updates and in debug mode; otherwise it closes before
        // the download starts.
        if (!updateInfo.forceUpdate && !UpgradeConfig.debugMode) {
            DialogManager.getInstance().dismissDialog();
        }

        // Reached after tracking, so a missing context still records the click but starts nothing.
        if (manager.context == null) {
            Log.e("UpgradeSDK", "context is null  download failed");
            return;
        }

        UpgradeNotifier.getInstance().showUpgradeNotification(manager.context);
        // 调用控制下载安装的类
        UpdateDownloader.getInstance().start(manager.context, manager.updateInfo, manager.listener);
        ToastHelper2.getInstance().showShort(manager.context, manager.context.getString(R.string.click_to_download));
    }

    @Override
    public void onIgnore() {
        DialogManager.getInstance().dismissDialog();
        LogUtils.d("UpgradeSDK", "click ignore");
        OmegaTracker.getInstance().trackEventWithParams("appupdate_alert_ignore_ck", manager.eventParams);
        // The ignore time is stored under key_update_interval only when manager.dialogShowing is
        // false.
        if (!manager.dialogShowing) {
            long time = System.currentTimeMillis();
            LogUtils.d("UpgradeSDK", "set show dialog time = " + time);
            PreferenceHelper.getInstance(manager.context).putLong("key_update_interval", time);
        }
    }

    @Override
    public void onHidden() {
        LogUtils.d("UpgradeSDK", "dialog dismiss");
    }

    @Override
    public void onShown() {
        LogUtils.d("UpgradeSDK", "dialog show");
        OmegaTracker.getInstance().trackEventWithParams("appupdate_alert_sw", manager.eventParams);
        // Only updateType 2 stores the running version name under key_last_version when the dialog
        // appears.
        if (manager.updateType == 2) {
            // 灰度更新，用于弹框的判断
            PreferenceHelper.getInstance(manager.context)
                    .putString("key_last_version",
                            AppInfo.getVersionName(manager.context));
        }
    }
}
