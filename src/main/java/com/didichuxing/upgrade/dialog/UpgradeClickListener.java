/*
 * Handles the main button: passes the dialog's bound info to onUpgrade, then closes the dialog
 * unless the update is forced or debug mode is on. In those two cases the dialog stays open for
 * progress and the install button.
 */
package com.didichuxing.upgrade.dialog;

import android.view.View;

import com.didichuxing.upgrade.controller.UpgradeConfig;

class UpgradeClickListener implements View.OnClickListener {

    final DefaultUpgradeDialog dialog;

    UpgradeClickListener(DefaultUpgradeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.callback != null) {
            dialog.callback.onUpgrade(dialog.upgradeInfo);
        }
        if (!dialog.upgradeInfo.forceUpdate && !UpgradeConfig.debugMode) {
            dialog.close();
        }
    }
}
