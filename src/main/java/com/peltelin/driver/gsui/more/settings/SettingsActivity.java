/*
 * Settings screen. initViews lays out the rows and attaches this activity as their shared click
 * handler, and onClick routes by view id to pages, the logout dialog or the floating-window
 * switch. Most clicks end in a tracking event. The window switch and logout confirmation are split
 * into helper classes that reach back into the package-private windowSwitchButton and logoutDialog
 * fields and the reportWindowSwitch and performLogout methods. Row visibility is decided once,
 * while the cancellation URLs are read again on each click.
 */
package com.peltelin.driver.gsui.more.settings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.didi.sdk.business.api.UserInfoManager;
import com.didi.sdk.business.api.ContextProvider;
import com.didi.sdk.business.api.BusinessEventRegistry;
import com.didi.sdk.business.api.CancelOrderApi;
import com.didi.sdk.business.api.ToggleApi;
import com.didi.sdk.business.api.FloatWindowApi;
import com.didi.sdk.business.view.BaseRawActivity;
import com.didi.sdk.tools.utils.TextUtil;
import com.peltelin.driver.R;
import com.peltelin.driver.config.ConfigFacade;
import com.peltelin.driver.config.DriverInfo;
import com.peltelin.driver.track.NtrackInitializer;
import com.peltelin.driver.gsui.base.AppContext;
import com.peltelin.driver.gsui.base.RawActivity;
import com.peltelin.driver.orderflow.OrderServingManager;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.sdk.widget.dialog.ConfirmDialog;
import com.peltelin.driver.util.ApolloUtils;
import com.peltelin.driver.util.upgrade.HotUpgradeManager;
import com.didichuxing.upgrade.controller.UpdateManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Des 设置页面
 */
@SuppressLint("GoogleAppIndexingApiWarning")
public class SettingsActivity extends RawActivity implements View.OnClickListener {
    /**
     * Intent extra holding the account-info page URL, read in onCreate. start does not put this
     * extra, so launches through it leave driverInfoUrl null.
     */
    public static final String DRIVER_INFO_URL_KEY = "driver_info_url";

    /**
     * Its selected state mirrors whether the floating window is open. PushSwitchCallback sets it
     * on grant and switchWindow clears it on close.
     */
    ImageView windowSwitchButton;
    /**
     * Holds the dialog currently shown, or null; LogoutDialogListener dismisses it and resets the
     * field to null.
     */
    ConfirmDialog logoutDialog;
    private String driverInfoUrl;
    /**
     * Set in initViews; the personal data row gets a listener only when this value is non-empty.
     */
    private String personalDataUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = new BaseRawActivity.ActivityConfig.Builder().enableTitleBar(true).enableStatusBarTint(true).enableFullScreen(false).build();
        setContentView(R.layout.settings_layout);
        initViews();

        // Reading this after initViews is fine, because the value is only used when the
        // account-info row is clicked.
        driverInfoUrl = getIntent().getStringExtra(DRIVER_INFO_URL_KEY);
        BusinessEventRegistry.getInstance().trackEvent("hh_setting_pg_sw");
    }

    private void initViews() {
        TextView currentVersion = (TextView) findViewById(R.id.current_version);
        // Only this lookup is null-checked; the row lookups below are used without a check.
        if (currentVersion != null) {
            currentVersion.setText(DriverApplication.getInstance().getVersionName());
        }

        // 通用标题bar
        titleBar.setTitleHasBack(getString(R.string.settings_title), new SettingsBackClickListener(this));

        windowSwitchButton = (ImageView) findViewById(R.id.window_switch_button);
        windowSwitchButton.setOnClickListener(this);
        findViewById(R.id.app_update_layout).setOnClickListener(this);
        findViewById(R.id.about_layout).setOnClickListener(this);
        // The long-press debug entry uses the same condition as the About screen's logo.
        if (AppContext.isAppReady() || ToggleApi.getInstance().getToggle("driver_entrance_activity").isEnabled()) {
            findViewById(R.id.about_layout).setOnLongClickListener(this::openDebugPanel);
        }

        // 退出登录
        findViewById(R.id.logout_button).setOnClickListener(this);

        // 账号信息
        findViewById(R.id.driver_settings_account_info).setOnClickListener(this);

        // 换绑手机
        if (ApolloUtils.INSTANCE.getApolloToggle("driver_change_phone_switch")) {
            findViewById(R.id.change_phone_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.change_phone_divider).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.change_phone_layout).setVisibility(View.GONE);
            findViewById(R.id.change_phone_divider).setVisibility(View.GONE);
        }
        // The listener is attached even when the row is GONE; a GONE view receives no clicks.
        findViewById(R.id.change_phone_layout).setOnClickListener(this);

        // 修改密码
        findViewById(R.id.passwd_info_layout).setOnClickListener(this);

        // 注销账号
        if (!StringUtils.isEmpty(ConfigFacade.getInstance().getAccountCancellationUrl())) {
            findViewById(R.id.account_cancellation_divider).setVisibility(View.VISIBLE);
            findViewById(R.id.driver_settings_account_cancellation).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.account_cancellation_divider).setVisibility(View.GONE);
            findViewById(R.id.driver_settings_account_cancellation).setVisibility(View.GONE);
        }
        // The URL is read again from config at click time rather than cached.
        findViewById(R.id.driver_settings_account_cancellation).setOnClickListener(this);

        // 注销支付账号
        if (!StringUtils.isEmpty(ConfigFacade.getInstance().getPayAccountCancellationUrl())) {
            findViewById(R.id.payment_account_cancellation_divider).setVisibility(View.VISIBLE);
            findViewById(R.id.driver_settings_payment_account_cancellation).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.payment_account_cancellation_divider).setVisibility(View.GONE);
            findViewById(R.id.driver_settings_payment_account_cancellation).setVisibility(View.GONE);
        }
        findViewById(R.id.driver_settings_payment_account_cancellation).setOnClickListener(this);

        // 推送通知设置
        findViewById(R.id.notification_toggle).setOnClickListener(this);
        // 权限管理
        findViewById(R.id.permission_manage).setOnClickListener(this);

        // 个人信息管理
        personalDataUrl = ConfigFacade.getInstance().getPersonalDataUrl();
        // Without a URL, no listener is attached, so onClick never handles personal_data_manage
        // with an empty URL.
        if (!TextUtil.isEmpty((CharSequence) personalDataUrl)) {
            findViewById(R.id.personal_data_manage_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.personal_data_manage).setOnClickListener(this);
        }
    }

    /**
     * Starts the hot-patch debug screen through an implicit intent limited to this app's package.
     * Returning true consumes the long press, so no click follows on the About row.
     */
    private boolean openDebugPanel(View v) {
        Intent onehotpatch = new Intent("com.didi.sdk.onehotpatch.debug");
        onehotpatch.setPackage(this.getPackageName());
        startActivity(onehotpatch);
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();

        BusinessEventRegistry.getInstance().register(this);

        // Re-syncs the switch with the real floating-window state each time the page becomes
        // visible. Tracking is off, so no click event is sent.
        switchWindow(FloatWindowApi.getInstance().isOpened(), false);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Logout and the window switch return early and skip the generic item event below. The
        // switch reports its own event, which carries a result.
        if (id == R.id.logout_button) {
            showLogoutDialog();
            return;
        }
        if (id == R.id.window_switch_button) {
            // Inverts the current window state: an open window leads to a close, and a closed one
            // to an open request.
            switchWindow(!FloatWindowApi.getInstance().isOpened(), true);
            return;
        }
        if (id == R.id.driver_settings_account_info) {
            CancelOrderApi.getInstance().openUrl((Context) this, driverInfoUrl);
        } else if (id == R.id.change_phone_layout) {
            UserInfoManager.getInstance().openChangePhonePage();
        } else if (id == R.id.passwd_info_layout) {
            UserInfoManager.getInstance().openPasswordPage(AppContext.getApplication());
        } else if (id == R.id.driver_settings_account_cancellation) {
            CancelOrderApi.getInstance().openUrl((Context) this, ConfigFacade.getInstance().getAccountCancellationUrl());
        } else if (id == R.id.driver_settings_payment_account_cancellation) {
            CancelOrderApi.getInstance().openUrl((Context) this, ConfigFacade.getInstance().getPayAccountCancellationUrl());
        } else if (id == R.id.app_update_layout) {
            // With the toggle off, UpdateManager runs its check; with it on, the upgrade is handed
            // to HotUpgradeManager instead.
            if (!ApolloUtils.INSTANCE.getApolloToggle("driver_upgrade_tool_switcher")) {
                UpdateManager.getInstance().doCheck(this, true);
            } else {
                HotUpgradeManager.getInstance().upgrade(true);
            }
        } else if (id == R.id.about_layout) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (id == R.id.notification_toggle) {
            NotificationSettingsActivity.start(this);
        } else if (id == R.id.permission_manage) {
            PermissionManageActivity.actionStart(this);
        } else if (id == R.id.personal_data_manage) {
            CancelOrderApi.getInstance().openUrl((Context) this, personalDataUrl);
        }

        // 统计一级设置项点击
        if (view instanceof TextView) {
            Map<String, Object> params = new HashMap<>();
            params.put("item", ((TextView) view).getText().toString());
            BusinessEventRegistry.getInstance().trackEvent("hh_setting_settingitem_ck", params);
        }
    }

    /**
     * 切换悬浮窗
     */
    private void switchWindow(boolean isOpen, boolean track) {
        // Opening goes through FloatWindowApi with a callback that updates the button on grant.
        // Closing deselects the button at once, before close, so a report right after it sends
        // result 0.
        if (isOpen) {
            FloatWindowApi.getInstance().open(new PushSwitchCallback(this, track));
        } else {
            windowSwitchButton.setSelected(false);
            FloatWindowApi.getInstance().close();

            if (track) {
                reportWindowSwitch();
            }
        }
    }

    /**
     * Sends the item event with result 1 or 0 taken from the button's selection, so it must run
     * after the selection is updated; both callers do so. It sends nothing if window_switch_tv is
     * not a TextView.
     */
    final void reportWindowSwitch() {
        View view = findViewById(R.id.window_switch_tv);
        if (view instanceof TextView) {
            Map<String, Object> params = new HashMap<>();
            params.put("item", ((TextView) view).getText().toString());
            params.put("result", windowSwitchButton.isSelected() ? 1 : 0);
            BusinessEventRegistry.getInstance().trackEvent("hh_setting_settingitem_ck", params);
        }
    }

    /**
     * 显示注销弹窗
     */
    private void showLogoutDialog() {
        // Each call creates a new dialog and overwrites the field.
        logoutDialog = new ConfirmDialog(this);
        logoutDialog.showMessage(getString(R.string.logout_tip), new LogoutDialogListener(this));
    }

    /**
     * Called by LogoutDialogListener on confirm. It clears stored driver info and all orders,
     * re-initialises tracking, logs out with a null bundle, and finally finishes this screen.
     */
    final void performLogout() {
        AppLogger.getInstance().info("settingsActivity mannual :: stopPush ");
        DriverInfo.applyOrCommit().clearInfo();
        OrderServingManager.clearAllOrders();
        NtrackInitializer.init();

        // 注销登录
        UserInfoManager.getInstance().logout((Bundle) null);

        finish();
    }

    public static void launchFromCurrentContext() {
        // The top activity may be null; start then falls back to the provider context.
        start(BaseRawActivity.getTopActivity());
    }

    public static void start(Context context) {
        // A null context is replaced by the context from ContextProvider.
        if (context == null) {
            context = ContextProvider.getInstance().getContext();
        }

        Intent intent = new Intent(context, SettingsActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
        // context; an Activity caller needs no flag.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }
}
