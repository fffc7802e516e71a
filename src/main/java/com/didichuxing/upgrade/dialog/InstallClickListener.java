/*
 * Starts installing the APK at the given path with the dialog's context and leaves the dialog
 * open; showInstallButton uses it for forced updates and debug mode.
 */
package com.didichuxing.upgrade.dialog;

import android.view.View;

import com.didichuxing.upgrade.util.FileUtils;

class InstallClickListener implements View.OnClickListener {

    final DefaultUpgradeDialog dialog;
    final String apkPath;

    InstallClickListener(DefaultUpgradeDialog dialog, String apkPath) {
        this.dialog = dialog;
        this.apkPath = apkPath;
    }

    @Override
    public void onClick(View v) {
        FileUtils.installApk(dialog.context, apkPath);
    }
}
