/*
 * Handles the final update-info request. Both outcomes clear manager.checking and close the
 * loading dialog, then decide whether the listener hears about the result or the user only sees a
 * toast.
 */
package com.didichuxing.upgrade.controller;

import android.content.Context;

import com.didichuxing.upgrade.R;
import com.didichuxing.upgrade.model.UpgradeInfo2;
import com.didichuxing.upgrade.net.UpdateRequest;
import com.didichuxing.upgrade.util.DeviceUtils;
import com.didichuxing.upgrade.util.ToastHelper2;
import com.didichuxing.upgrade.dialog.DialogManager;

class UpdateCheckCallback implements UpdateRequest.Callback {
    final UpdateManager manager;
    final Context context;
    final boolean byUser;

    UpdateCheckCallback(UpdateManager manager, Context context, boolean byUser) {
        this.manager = manager;
        this.context = context;
        this.byUser = byUser;
    }

    @Override
    public void onSuccess(UpgradeInfo2 updateInfo) {
        manager.checking = false;
        DialogManager.getInstance().dismissLoadingDialog();
        // The listener hears nothing unless DeviceUtils.hasEnoughSpace passes for the threshold
        // 104857600; otherwise only the space warning toast appears.
        if (DeviceUtils.hasEnoughSpace(104857600L)) {
            // Only user-started checks consult canShowDialog; an automatic check reaches
            // onUpdateInfo whenever the space test passes.
            if (byUser && !manager.canShowDialog(updateInfo, byUser)) {
                ToastHelper2.getInstance().showShort(context, context.getString(R.string.no_need_upgrade_tips));
            } else {
                // 获取到更新信息
                manager.listener.onUpdateInfo(byUser, updateInfo);
            }

        } else {
            ToastHelper2.getInstance().showShort(context, context.getString(R.string.space_not_enough));
        }
    }

    @Override
    public void onFail(int errorCode) {
        // The listener gets onError on every failure, but the toast appears only when the user
        // started the check.
        manager.listener.onError(errorCode);
        manager.checking = false;
        DialogManager.getInstance().dismissLoadingDialog();
        if (byUser) {
            ToastHelper2.getInstance().showShort(context, context.getString(R.string.no_need_upgrade_tips));
        }
    }
}
