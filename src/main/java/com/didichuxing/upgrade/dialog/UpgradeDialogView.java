/*
 * The contract shared by DefaultUpgradeDialog and a custom dialog set in
 * UpgradeConfig.downloadConfig. DialogManager calls bindInfo, setCallback and open in that order,
 * then calls updateProgress and showInstallButton only while isActive is true, and calls close to
 * dismiss.
 */
package com.didichuxing.upgrade.dialog;

import com.didichuxing.upgrade.model.UpgradeInfo2;

public interface UpgradeDialogView {

    void setCallback(DefaultUpgradeDialog.Callback callback);

    void bindInfo(UpgradeInfo2 upgradeInfo);

    void open();

    void updateProgress(int progressValue);

    void showInstallButton(boolean isForceUpdate, final String apkFliePath);

    boolean isActive();

    void close();
}
