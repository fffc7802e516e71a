/*
 * Runnable posted by RequestCallback.onFail for user-started checks; it closes the loading dialog
 * and shows the no-upgrade toast using the callback's context.
 */
package com.didichuxing.upgrade.controller;

import com.didichuxing.upgrade.R;
import com.didichuxing.upgrade.util.ToastHelper2;
import com.didichuxing.upgrade.dialog.DialogManager;

class NoUpdateTask implements Runnable {
    final RequestCallback owner;

    NoUpdateTask(RequestCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DialogManager.getInstance().dismissLoadingDialog();
        ToastHelper2.getInstance().showShort(owner.context, owner.context.getString(R.string.no_need_upgrade_tips));
    }
}
