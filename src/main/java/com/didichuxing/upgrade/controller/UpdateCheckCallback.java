package com.didichuxing.upgrade.controller;

import android.content.Context;

import com.didichuxing.upgrade.R;
import com.didichuxing.upgrade.model.UpdateResponse;
import com.didichuxing.upgrade.net.UpdateRequest;
import com.didichuxing.upgrade.util.StorageUtils;
import com.didichuxing.upgrade.util.ToastUtils;
import com.didichuxing.upgrade.view.DialogManager;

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
    public void onSuccess(UpdateResponse updateInfo) {
        manager.checking = false;
        DialogManager.getInstance().dismissLoading();
        if (StorageUtils.hasEnoughSpace(104857600L)) {
            if (byUser && !manager.canShowDialog(updateInfo, byUser)) {
                ToastUtils.getInstance().show(context, context.getString(R.string.no_need_upgrade_tips));
            } else {
                // 获取到更新信息
                manager.listener.onUpdateInfo(byUser, updateInfo);
            }

        } else {
            ToastUtils.getInstance().show(context, context.getString(R.string.space_not_enough));
        }
    }

    @Override
    public void onFail(int errorCode) {
        manager.listener.onError(errorCode);
        manager.checking = false;
        DialogManager.getInstance().dismissLoading();
        if (byUser) {
            ToastUtils.getInstance().show(context, context.getString(R.string.no_need_upgrade_tips));
        }
    }
}
