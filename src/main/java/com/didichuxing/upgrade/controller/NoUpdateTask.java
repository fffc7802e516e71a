package com.didichuxing.upgrade.controller;

import com.didichuxing.upgrade.R;
import com.didichuxing.upgrade.util.ToastUtils;
import com.didichuxing.upgrade.view.DialogManager;

class NoUpdateTask implements Runnable {
    final RequestCallback owner;

    NoUpdateTask(RequestCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DialogManager.getInstance().dismissLoading();
        ToastUtils.getInstance().show(owner.context, owner.context.getString(R.string.no_need_upgrade_tips));
    }
}
