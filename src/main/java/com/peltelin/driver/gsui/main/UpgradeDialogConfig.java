/*
 * Supplies host details to the upgrade library's HostInfoProvider from MainActivity: the app-name
 * string with a fixed suffix, the launcher icon's drawable resource id as the app id, and two
 * fixed strings as key and secret.
 */
package com.peltelin.driver.gsui.main;

import androidx.annotation.NonNull;

import com.didichuxing.upgrade.controller.UpgradeConfig;
import com.peltelin.driver.R;

class UpgradeDialogConfig implements UpgradeConfig.HostInfoProvider {

    final MainActivity activity;

    UpgradeDialogConfig(MainActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public String getAppName() {
        return activity.getString(R.string.app_name) + "升级";
    }

    @NonNull
    @Override
    public int getAppId() {
        return R.drawable.ic_launcher;
    }

    @NonNull
    @Override
    public String getAppKey() {
        return "检测到新版本";
    }

    @NonNull
    @Override
    public String getAppSecret() {
        return "升级啦";
    }
}
