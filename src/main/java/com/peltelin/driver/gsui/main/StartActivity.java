/*
 * Entry activity that routes a launch and then finishes. It records launch intent data, warms
 * preferences in the background, and stops on a dialog if GPS is off. A transfer-login extra logs
 * out any current user and hands control to LoginManager. If an activity is already on top and the
 * user is logged in, only the push payload is checked before closing. Otherwise a logged-out user
 * is sent to login unless an activity or the login screen is already on top, and a logged-in user
 * gets the splash screen.
 */
package com.peltelin.driver.gsui.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.didi.sdk.business.api.UserInfoManager;
import com.didi.sdk.business.view.BaseRawActivity;
import com.peltelin.driver.R;
import com.peltelin.driver.broadorder.annotation.OrderFiltering;
import com.peltelin.driver.broadorder.annotation.OrderFilteringPolicy;
import com.peltelin.driver.gsui.base.AppContext;
import com.peltelin.driver.gsui.base.RawActivity;
import com.peltelin.driver.login.LoginManager;
import com.peltelin.driver.sdk.app.LocationService;
import com.peltelin.driver.sdk.a.ScheduleHelper;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.ActivityHelper;
import com.peltelin.driver.sdk.util.DeviceUtil;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.sdk.widget.dialog.ConfirmDialog;
import com.peltelin.driver.splash.SplashActivity;
import com.peltelin.driver.util.MainThreadUtils;

/**
 * 启动界面Activity类
 */
@OrderFiltering(policy = OrderFilteringPolicy.DISCARD)
public class StartActivity extends RawActivity {

    /**
     * 预加载页面时间
     */
    private static final int SPLASH_DELAY_MS = 5 * 1000;

    /**
     * 窗口标志位
     */
    private static final int DEFAULT_FLAGS = 48;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AppLogger.getInstance().info("-------------StartActivity onCreate---------------");
        useImmersiveMode = false;
        setContentView(R.layout.activity_start);

        handleIntentData();

        ScheduleHelper.getInstance().executeBackground(new PreferenceWarmupTask(this));

        // Without GPS the rest of the routing is skipped and this activity stays open under the
        // dialog, whose answer goes to StartDialogCallback.
        if (!DeviceUtil.isGpsEnabled(this)) {
            showNoGpsDialog();
            return;
        }

        // For a logged-out user, a login URI in the intent is handled before the transfer check
        // below.
        if (!UserInfoManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().handleLoginUri(getIntent());
        }

        // The logout runs before handleTransferLogin, so the transferred login replaces any
        // session that was open.
        if (!StringUtils.isEmpty(LoginManager.getInstance().getTaxiTransferExtra(getIntent()))) {
            if (UserInfoManager.getInstance().isLoggedIn()) {
                UserInfoManager.getInstance().logout((Bundle) null);
            }
            LoginManager.getInstance().handleTransferLogin(getIntent(), this);
            return;
        }

        BaseRawActivity topActivity = RawActivity.getTopActivity();
        if (topActivity != null) {
            try {
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    handleThirdPush(null);
                    finish();
                    return;
                }
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }


        if (!UserInfoManager.getInstance().isLoggedIn()) {// not login
            if (topActivity == null && !LoginManager.getInstance().isLoginActivityOnTop(AppContext.getApplication())) {
                UserInfoManager.getInstance().gotoLogin();
            }
        } else {
            // The splash starts at once, and StartTask is posted SPLASH_DELAY_MS (5000 ms) later
            // on the main thread; this activity finishes just below, before that task runs.
            startActivity(new Intent(this, SplashActivity.class));
            startSplashDelayed();
        }
        LocationService.getInstance().startLocate();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        AppLogger.getInstance().info("-------------StartActivity onResume---------------");
    }

    /**
     * 无GPS信号时，弹出确认对话框
     */
    private void showNoGpsDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.showSimple(getString(R.string.tip_no_gps), null, new StartDialogCallback(this, dialog));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to a running instance is checked for a push payload directly,
        // with no splash delay.
        handleThirdPush(intent);
    }

    /**
     * 延迟启动开屏界面
     */
    private void startSplashDelayed() {
        MainThreadUtils.postDelayed(new StartTask(this), SPLASH_DELAY_MS);
    }

    /**
     * The step StartTask runs once the splash has had its time: the launch push payload.
     */
    void performInitialViewStep(Intent data) {
        handleThirdPush(data);
    }

    /**
     * 处理三方推送
     *
     * @param data data
     */
    private void handleThirdPush(Intent data) {
        // Falls back to the launch intent when called with null. A missing intent or extras ends
        // the method with an error log; a missing payload is only logged.
        if (data == null) {
            data = getIntent();
        }
        if (data == null) {
            AppLogger.getInstance().errorWithTag("doThirdPush", "intent： is null");
            return;
        }
        Bundle extras = data.getExtras();
        if (extras == null) {
            AppLogger.getInstance().errorWithTag("doThirdPush", "bundle： is null");
            return;
        }
        String json = extras.getString("payload");
        if (StringUtils.isEmpty(json)) {
            AppLogger.getInstance().errorWithTag("doThirdPush", "data：" + " is null");
        }
    }

    /**
     * 如果activiy正在运行，则不重新传递activityhandler的数据
     */
    private void handleIntentData() {
        // On a cold start (no top activity) the helper is reset and given the launch intent. While
        // the app already runs, only an intent that carries a data URI replaces the helper's
        // state, so a plain relaunch keeps what was parsed before.
        if (RawActivity.getTopActivity() == null) {
            ActivityHelper.getInstance().reset();
            ActivityHelper.getInstance().parseIntent(getIntent());

        } else {
            Intent intent = getIntent();
            if (intent != null && intent.getData() != null) {
                ActivityHelper.getInstance().reset();
                ActivityHelper.getInstance().parseIntent(getIntent());

            }
        }
    }
}
