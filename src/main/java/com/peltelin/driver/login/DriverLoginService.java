/*
 * Configures the shared login module when the app starts and exposes the app's login session
 * operations on top of it. attachContext fills a LoginInitParams with listener objects, each built
 * with this service. It sets theme, server addresses, service phone, protocol entries and display
 * flags on the config API, calls LoginStateHolder.init, and then registers the success listener,
 * the interceptor and the input text provider. The other methods delegate to the module's action
 * and store APIs or read UserInfoManager, so they rely on the state that attachContext sets up.
 */
package com.peltelin.driver.login;

import android.content.Context;

import com.didi.sdk.business.api.AppEnvironment;
import com.didi.sdk.business.api.UserInfoManager;
import com.didi.unifylogin.api.LoginCustomConfig;
import com.didi.unifylogin.api.LoginInitParams;
import com.didi.unifylogin.api.LoginStateHolder;
import com.didi.unifylogin.api.LoginTextProvider;
import com.didi.unifylogin.api.protocol.LoginProtocol;
import com.didi.unifylogin.base.net.LoginEnvironment;
import com.didi.unifylogin.entrance.OneLoginActivity;
import com.peltelin.driver.R;
import com.peltelin.driver.config.ConfigFacade;
import com.peltelin.driver.gsui.base.AppContext;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.sdk.util.TimeUtil;
import com.peltelin.driver.util.ApiUrlConstants;
import com.peltelin.driver.util.ServerUrls;

import java.util.ArrayList;
import java.util.List;

/**
 * 一键登录服务
 */
public class DriverLoginService implements LoginSession {

    /**
     * 传给登录模块的请求码
     */
    public static final int REQUEST_CODE_LOGIN = 156;

    @Override
    public void attachContext(Context applicationContext) {

        // The environment's channel id must be numeric text, because Integer.parseInt throws
        // NumberFormatException otherwise and setup stops here.
        LoginInitParams params = new LoginInitParams(Integer.parseInt(AppEnvironment.getInstance().getEnvChannelId()));
        // Every listener is given this service, but of the listener classes shown, only
        // LoginSuccessListener keeps the reference.
        params.locationListener = new LoginInfoListener(this);
        params.languageListener = new LocaleListener(this);
        params.messageListener = new LoginMessageListener(this);
        params.logListener = new LoginLogListener(this);

        LoginStateHolder.getConfigApi().setTheme(R.style.DIYLoginStyle);// 配置login theme
        // Fixed server addresses that the login module uses for its test and pre-release
        // environments; getLoginEnvironment decides which environment is active.
        LoginStateHolder.getConfigApi().setTestUrl("http://10.85.172.59:8000");
        LoginStateHolder.getConfigApi().setPreReleaseUrl("http://10.85.172.60:8000");
        // 配置客服电话
        LoginStateHolder.getConfigApi().setCustomerServicePhone(ApiUrlConstants.CUSTOMER_SERVICE_PHONE);

        // 配置登录环境参数
        params.environmentProvider = () -> getLoginEnvironment();

        // The same public constant is handed to the module, so the login request can be recognised
        // by its code.
        params.requestCode = REQUEST_CODE_LOGIN;
        params.defaultsListener = new LoginDefaultsListener(this);
        // 隐私协议，两项共用同一个地址
        List<LoginProtocol> protocols = new ArrayList<>();
        // The URL is resolved once and used for both protocol entries; a null or empty result
        // becomes "" in each.
        String protocolServiceUrl = ServerUrls.resolveUrl("serv_standard_url");
        protocols.add(
                LoginProtocol.create(
                        applicationContext.getString(R.string.login_customer_service_protocol_lint),
                        applicationContext.getResources().getColor(R.color.login_unify_color_common),
                        !StringUtils.isEmpty(protocolServiceUrl) ? protocolServiceUrl : ""
                )
        );
        // This ternary is written in the opposite order from the one above but gives the same
        // value: the resolved URL, or "" when it is empty.
        protocols.add(
                LoginProtocol.create(
                        applicationContext.getString(R.string.login_privacy_policy_protocol_lint),
                        applicationContext.getResources().getColor(R.color.login_unify_color_common),
                        StringUtils.isEmpty(protocolServiceUrl) ? "" : protocolServiceUrl
                )
        );
        LoginStateHolder.getConfigApi().setProtocols(protocols);
        LoginStateHolder.getConfigApi().setOpenProtocolInNewPage(false); // 是否打开新页面展示协议
        LoginStateHolder.getConfigApi().setShowServiceProtocol(false);
        LoginStateHolder.getConfigApi().setShowProtocolCheckBox(false); // 隐藏勾选框
        LoginStateHolder.getConfigApi().setShowLogo(true); // 使用logo图
        LoginStateHolder.getConfigApi().setShowTitle(false); // 不使用title

        // Runs after every config API call above and before the function API registrations below.
        LoginStateHolder.init(applicationContext, params);

        // 监听登录成功后的回调
        LoginStateHolder.getFunctionApi().addLoginListener(new LoginSuccessListener(this));
        LoginStateHolder.getFunctionApi().setLoginInterceptor(new DriverLoginInterceptor(this));

        // 定制手机号输入框
        LoginCustomConfig.setTextProvider(new PhoneInputHints());
        // Turns off the module's random code option for this app.
        LoginCustomConfig.setRandomCodeEnabled(false);
    }

    /**
     * Compares the passport URL exactly against two fixed strings; any other value, including a
     * null URL, selects RELEASE, and a null does not throw because equals is called on the
     * literal.
     */
    private static LoginEnvironment getLoginEnvironment() {
        String passportUrl = ServerUrls.getPassportUrl();
        if ("http://passport.qatest.example:80/passport/login/".equals(passportUrl)) {
            return LoginEnvironment.DEBUG;
        } else if ("https://prepassport.example/passport/login/".equals(passportUrl)) {
            return LoginEnvironment.PRE_RELEASE;
        } else {
            return LoginEnvironment.RELEASE;
        }
    }

    /**
     * Starts the login module's password-update flow; when it succeeds, PasswordUpdateListener
     * logs the user out.
     */
    @Override
    public void detachContext(Context context) {
        AppLogger.getInstance().logInfo("start update password!");
        LoginStateHolder.getActionApi().updatePassword(context, new PasswordUpdateListener(this));
    }

    @Override
    public void logout() {
        LoginStateHolder.getActionApi().logout(AppContext.getApplication());
    }

    @Override
    public boolean isLoggedIn() {
        // With the toggle on, a stored user id of 0 also counts as logged out. For example, with
        // token "t", phone "p" and user id 0, the result is false when the toggle is on and true
        // when it is off.
        if (ConfigFacade.getInstance().isToggleOn("driver_login_uid_judge")) {
            return !(StringUtils.isEmpty(UserInfoManager.getInstance().getToken())
                    || StringUtils.isEmpty(UserInfoManager.getInstance().getPhone())
                    || UserInfoManager.getInstance().getUserId() == 0);
        }
        return !(StringUtils.isEmpty(UserInfoManager.getInstance().getToken())
                || StringUtils.isEmpty(UserInfoManager.getInstance().getPhone()));
    }

    @Override
    public void startMonitoring() {
        // A SecurityException from starting the login activity is logged and swallowed, so callers
        // get no failure signal.
        try {
            LoginStateHolder.getActionApi().startLogin(AppContext.getApplication());
        } catch (SecurityException e) {
            AppLogger.getInstance().logError("java.lang.SecurityException: Not allowed to start new login activity!");
        }
    }

    /**
     * Builds the event id as driverId + "_login_" + formatted current time; LoginSuccessListener
     * calls this after it opens the main screen.
     */
    final void reportLoginEvent() {
        String dateString = TimeUtil.formatTime(TimeUtil.nowMillis(), "");
        String eventId = UserInfoManager.getInstance().getDriverId() + "_login_" + dateString;
        AppLogger.getInstance().log("login", eventId);
    }

    @Override
    public int getDriverRole() {
        return LoginStateHolder.getStoreApi().getRole();
    }

    @Override
    public boolean isDoubleIdentity() {
        return LoginStateHolder.getStoreApi().isDoubleIdentity();
    }

    @Override
    public void setPhone(String phoneNumber) {
        LoginStateHolder.getStoreApi().setPhone(phoneNumber);
    }

    /**
     * A null context falls back to the application; PhoneUpdateListener logs the user out once the
     * phone-number update succeeds.
     */
    @Override
    public void onResume(Context context) {
        if (context == null) {
            context = AppContext.getApplication();
        }
        AppLogger.getInstance().logDebug("start update phone number!");
        LoginStateHolder.getActionApi().updatePhone(context, new PhoneUpdateListener(this));
    }

    @Override
    public void clearSession() {
        com.didi.unifylogin.utils.LoginCacheUtils.clear();
    }

    @Override
    public String getPhone() {
        // Returns the fully qualified class name of the login entrance activity, not a stored
        // phone number.
        return OneLoginActivity.class.getName();
    }

    /**
     * 定制手机号输入框
     */
    public static class PhoneInputHints extends LoginTextProvider {

        /**
         * Both the code-login and password-login screens get the same title and subtitle text.
         */
        @Override
        public int getLogoRes(Context context) {
            return R.drawable.bg_empty;// 用来透明掉原有的左侧大图标
        }

        @Override
        public String getCodeLoginTitle(Context context) {
            return "请输入您的手机号码";// 短信验证码登陆提示文字
        }

        @Override
        public String getCodeLoginSubtitle(Context context) {
            return "输入手机号，方便乘客联系到你"; // 短信验证码登录副标题
        }

        @Override
        public String getPasswordLoginTitle(Context context) {
            return "请输入您的手机号码";// 账号密码登陆提示文字
        }

        @Override
        public String getPasswordLoginSubtitle(Context context) {
            return "输入手机号，方便乘客联系到你";// 账号密码登录副标题
        }
    }
}
