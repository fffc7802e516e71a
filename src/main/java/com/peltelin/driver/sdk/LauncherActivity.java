/*
 * Full-screen entry activity that either shows the privacy agreement dialog or goes straight to
 * the main activity and prefetches security data. The main activity is found by resolving a
 * package-specific MAIN action and LAUNCHER category, and this activity then finishes. The exit
 * path and the accept path record the privacy choice, then finish and kill the process. Accepting
 * first requests a fresh launch of this activity in a cleared task. Back presses are ignored.
 */
package com.peltelin.driver.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import com.didi.security.wireless.adapter.SecurityAdapter;
import com.peltelin.driver.privacy.PrivacyPermissionManager;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.ui.BaseDialog;
import com.peltelin.driver.ui.PrivacyAgreeDialog;
import com.peltelin.driver.ui.PrivacyRetainDialog;

public class LauncherActivity extends Activity {
    private static final String TAG = "LauncherActivity";
    private static final String MAIN_ACTION_SUFFIX = ".intent.action.MAIN";
    private static final String LAUNCHER_CATEGORY_SUFFIX = ".intent.category.LAUNCHER";
    private static final int INITIAL_FLAG = 1;

    //隐私协议弹窗
    PrivacyAgreeDialog privacyDialog;

    PrivacyRetainDialog privacyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The dialog is shown only when needShowPrivacy() returns false; a true result launches
        // the main activity at once.
        if (!PrivacyPermissionManager.getInstance().needShowPrivacy()) {
            privacyDialog = new PrivacyAgreeDialog(this);
            privacyDialog.setAgreementListener(new PrivacyPageOpener(this));
            ((BaseDialog) privacyDialog).setListener(new LauncherDialogListener(this));
            privacyDialog.show();
        } else {
            checkPrivacyAndLaunch();
        }
    }

    public void exitApp() {
        // The flag is written before finish and the process kill, so it is set before this process
        // ends.
        PrivacyPermissionManager.getInstance().setPrivacyHandled(false);
        finish();
        //进程杀死
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * 重启
     */
    public void restartApp(Context context) {
        //关闭所有activity
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setPackage(context.getPackageName());
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClass(context, LauncherActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the existing activities of the task, so the
        // restarted launcher stands alone; the data of the current intent is carried over.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setData(getIntent().getData());
        context.startActivity(intent);
    }

    /**
     * 同意并重启app
     */
    public void acceptPrivacyAndRestart() {
        // The choice is saved and the restart requested before finish and the process kill, so the
        // new launch has already been sent to the system when this process ends.
        PrivacyPermissionManager.getInstance().setPrivacyHandled(true);
        restartApp(this);
        finish();
        //进程杀死
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }


    private void checkPrivacyAndLaunch() {
        //启动主Activity
        launchMainActivity();

        // The security prefetch runs after the main activity start has been requested.
        SecurityAdapter.prefetch();

    }


    /**
     * Back presses are consumed without calling super, so they never finish this activity.
     */
    @Override
    public void onBackPressed() {
        // prevent exit
        return;
    }

    private void launchMainActivity() {
        String packageName = getPackageName();
        Intent intent = new Intent();
        intent.setPackage(packageName);
        // For the package "com.example.app" the action is "com.example.app.intent.action.MAIN" and
        // the category is "com.example.app.intent.category.LAUNCHER".
        intent.setAction(packageName + MAIN_ACTION_SUFFIX);
        intent.addCategory(packageName + LAUNCHER_CATEGORY_SUFFIX);
        PackageManager packageManager = getPackageManager();
        ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);
        if (resolveInfo != null) {
            Intent launcherIntent = new Intent();
            // The explicit intent to the resolved class carries all extras of the launching
            // intent, and finishing removes the launcher from the back stack; when nothing
            // resolves, the launcher only logs and stays open.
            launcherIntent.setClassName(
                    resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name);
            launcherIntent.setPackage(packageName);
            launcherIntent.putExtras(getIntent());
            startActivity(launcherIntent);
            finish();
        } else {
            AppLogger.getInstance().log(TAG, "No activity found to handle " + intent.toString());
        }
    }

    public static boolean handleUri(final Context context, final Uri data) {
        // Returns false for every context and URI.
        return false;
    }
}
