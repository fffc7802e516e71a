/*
 * Holds the single upgrade dialog and an optional loading dialog, and routes download updates to
 * whichever upgrade dialog is showing. showDialog first clears both dialogs. It then shows the
 * custom UpgradeDialogView from UpgradeConfig.downloadConfig, or a new DefaultUpgradeDialog if
 * none is set or the custom one throws. Both kinds go through the same bindInfo, setCallback, open
 * sequence. Later progress and install calls reach the dialog only while isActive reports it
 * showing, and are dropped otherwise.
 */
package com.didichuxing.upgrade.dialog;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.didichuxing.upgrade.R;
import com.didichuxing.upgrade.model.UpgradeInfo2;
import com.didichuxing.upgrade.controller.UpgradeConfig;
import com.didichuxing.upgrade.util.LogUtils;

public class DialogManager {

    private static final String TAG = "UpgradeSDK_Dialog";

    /**
     * The holder class delays creating the instance until getInstance first runs; JVM
     * class-initialization locking ensures only one instance is built.
     */
    private static class InstanceHolder {
        private static DialogManager INSTANCE = new DialogManager();
    }

    public static DialogManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Either the configured custom view or a DefaultUpgradeDialog; null until a dialog is shown,
     * and again after dismissDialog closes an active one.
     */
    private UpgradeDialogView upgradeDialog = null;
    private Dialog loadingDialog = null;

    public void showDialog(final Context context, final UpgradeInfo2 upgradeInfo, DefaultUpgradeDialog.Callback callback) {
        // Clearing both dialogs first means a repeat call replaces the earlier dialog instead of
        // stacking a second one, even when the new call then returns early.
        dismissLoadingDialog();
        dismissDialog();
        if (upgradeInfo == null) {
            return;
        }
        // The same checks as DefaultUpgradeDialog.open, made here so the custom dialog is also
        // skipped for a finishing Activity or an Application context.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (context instanceof Application) {
            LogUtils.info(TAG, "context is application, can not show a upgradeDialog");
            return;
        }
        // A configured custom dialog takes precedence; fall back to the default one if it fails
        if (UpgradeConfig.downloadConfig != null) {
            if (!showCustomDialog(upgradeInfo, callback)) {
                showDefaultDialog(context, upgradeInfo, callback);
            }
        } else {
            showDefaultDialog(context, upgradeInfo, callback);
        }
    }

    private boolean showCustomDialog(UpgradeInfo2 upgradeInfo, DefaultUpgradeDialog.Callback callback) {
        LogUtils.debug(TAG, "showCustomDialog");
        try {
            // The same configured instance is reused on every call and is rebound with the new
            // info each time.
            upgradeDialog = UpgradeConfig.downloadConfig;
            upgradeDialog.bindInfo(upgradeInfo);
            upgradeDialog.setCallback(callback);
            upgradeDialog.open();
            // A non-null apkFile means the package is already downloaded, so the dialog goes
            // straight to the install button.
            if (upgradeInfo.apkFile != null) {
                LogUtils.debug(TAG, "old apk exists, show install btn.");
                upgradeDialog.showInstallButton(upgradeInfo.forceUpdate, upgradeInfo.apkFile.getAbsolutePath());
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.debug(TAG, "showCustomDialog failed :" + e.getMessage());
            return false;
        }
    }

    private void showDefaultDialog(Context context, UpgradeInfo2 upgradeInfo, DefaultUpgradeDialog.Callback callback) {
        LogUtils.debug(TAG, "showDefaultDialog");
        try {
            upgradeDialog = new DefaultUpgradeDialog(context);
            upgradeDialog.bindInfo(upgradeInfo);
            upgradeDialog.setCallback(callback);
            upgradeDialog.open();
            if (upgradeInfo.apkFile != null) {
                LogUtils.debug(TAG, "old apk exists, show install btn.");
                upgradeDialog.showInstallButton(upgradeInfo.forceUpdate, upgradeInfo.apkFile.getAbsolutePath());
            }
        } catch (Exception e) {
            LogUtils.debug(TAG, "showDefaultDialog failed :" + e.getMessage());
        }
    }

    public void updateProgress(int progress) {
        // Dropped silently when no dialog is showing, e.g. after the user ignored it.
        if (upgradeDialog != null && upgradeDialog.isActive()) {
            upgradeDialog.updateProgress(progress);
        }
    }

    public void showInstallButton(boolean isForced, String apkPath) {
        if (upgradeDialog != null && upgradeDialog.isActive()) {
            upgradeDialog.showInstallButton(isForced, apkPath);
        }
    }

    public void dismissDialog() {
        // Only an active dialog is closed and released; a reference to an inactive one stays, and
        // isDialogActive keeps returning false for it.
        if (upgradeDialog != null && upgradeDialog.isActive()) {
            try {
                upgradeDialog.close();
                upgradeDialog = null;
                LogUtils.info(TAG, "remove dialog");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void showLoadingDialog(Context context) {
        // Each call creates a new untitled dialog with the request layout; showDialog dismisses it
        // through dismissLoadingDialog before showing the upgrade dialog.
        loadingDialog = new Dialog(context);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.layout_mas_request_dialog);
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        try {
            // The reference is cleared only when the dialog was showing; exceptions from dismiss
            // are printed and ignored.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isDialogActive() {
        if (upgradeDialog != null) {
            return upgradeDialog.isActive();
        }
        return false;
    }
}
