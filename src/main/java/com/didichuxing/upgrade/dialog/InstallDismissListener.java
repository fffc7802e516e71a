/*
 * Starts installing the APK at the given path with the dialog's context, then dismisses the
 * dialog; used for optional updates. dismiss, unlike close, keeps the dialog's context.
 */
package com.didichuxing.upgrade.dialog;

import android.view.View;

import com.didichuxing.upgrade.util.FileUtils;

class InstallDismissListener implements View.OnClickListener {

    final DefaultUpgradeDialog dialog;
    final String apkPath;

    InstallDismissListener(DefaultUpgradeDialog dialog, String apkPath) {
        this.dialog = dialog;
        this.apkPath = apkPath;
    }

    @Override
    public void onClick(View v) {
        FileUtils.installApk(dialog.context, apkPath);
        dialog.dismiss();
    }
}
