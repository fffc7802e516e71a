package com.didichuxing.upgrade.controller;

import android.util.Log;

import com.didichuxing.upgrade.R;
import com.didichuxing.upgrade.analytics.EventTracker;
import com.didichuxing.upgrade.common.PreferenceHelper;
import com.didichuxing.upgrade.model.UpdateInfo;
import com.didichuxing.upgrade.model.UpdateResponse;
import com.didichuxing.upgrade.notification.NotificationHelper;
import com.didichuxing.upgrade.util.AppUtils;
import com.didichuxing.upgrade.util.LogUtils;
import com.didichuxing.upgrade.util.ToastUtils;
import com.didichuxing.upgrade.util.UrlUtils;
import com.didichuxing.upgrade.view.DialogManager;
import com.didichuxing.upgrade.view.UpgradeDialog;

import java.util.HashMap;
import java.util.Map;

// 升级弹框的回调
class UpdateDialogCallback implements UpgradeDialog.DialogListener {
    final UpdateManager manager;

    UpdateDialogCallback(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConfirm(UpdateResponse updateInfo) {
        if (updateInfo == null) {
            return;
        }
        manager.updateInfo = UpdateInfo.from(updateInfo);
        LogUtils.d("UpgradeSDK", "click confirm : file url = " + manager.updateInfo.downloadUrl);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", manager.taskId);
        params.put("version_id", manager.versionId);
        params.put("update_type", manager.updateType);
        params.put("download_type", manager.updateInfo.isFullPackage ? 1 : 2);
        EventTracker.getInstance().track("appupdate_alert_update_ck", params);

        manager.fileUrl = updateInfo.apkUrl;
        if (UrlUtils.isWebUrl(updateInfo.apkUrl)) {
            UrlUtils.openUrl(manager.context, updateInfo.apkUrl, true);
            return;
        }
        if (!updateInfo.isForce && !UpgradeConfig.debugMode) {
            DialogManager.getInstance().dismissDialog();
        }

        if (manager.context == null) {
            Log.e("UpgradeSDK", "context is null  download failed");
            return;
        }

        NotificationHelper.getInstance().init(manager.context);
        // 调用控制下载安装的类
        UpdateDownloader.getInstance().start(manager.context, manager.updateInfo, manager.listener);
        ToastUtils.getInstance().show(manager.context, manager.context.getString(R.string.click_to_download));
    }

    @Override
    public void onIgnore() {
        DialogManager.getInstance().dismissDialog();
        LogUtils.d("UpgradeSDK", "click ignore");
        EventTracker.getInstance().track("appupdate_alert_ignore_ck", manager.eventParams);
        if (!manager.dialogShowing) {
            long time = System.currentTimeMillis();
            LogUtils.d("UpgradeSDK", "set show dialog time = " + time);
            PreferenceHelper.getInstance(manager.context).putLong("key_update_interval", time);
        }
    }

    @Override
    public void onDismiss() {
        LogUtils.d("UpgradeSDK", "dialog dismiss");
    }

    @Override
    public void onShow() {
        LogUtils.d("UpgradeSDK", "dialog show");
        EventTracker.getInstance().track("appupdate_alert_sw", manager.eventParams);
        if (manager.updateType == 2) {
            // 灰度更新，用于弹框的判断
            PreferenceHelper.getInstance(manager.context)
                    .putString("key_last_version",
                            AppUtils.getVersionName(manager.context));
        }
    }
}
