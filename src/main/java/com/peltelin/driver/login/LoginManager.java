package com.peltelin.driver.login;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.didi.sdk.foundation.tools.BroadcastUtil;
import com.didi.unifylogin.api.LoginStateHolder;
import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.net.pojo.request.CheckIdentityParam;
import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.store.UserStore;
import com.didichuxing.foundation.rpc.RpcService;
import com.peltelin.driver.config.DriverConfigStore;
import com.peltelin.driver.login.view.ValidateIdCardActivity;

import java.io.IOException;
import java.util.List;

/**
 * The app's login: it holds the LoginSession (DriverLoginService), opens the login pages when no
 * driver is signed in, and keeps the app's copy of the session (token, phone, driver id in
 * DriverConfigStore) in step with the login SDK's.
 */
public class LoginManager {
    /** Extra of an intent from another app that hands its signed-in driver over. */
    public static final String EXTRA_TAXI_TRANSFER = "taxi_transfer_ticket";

    /** What the app's own login step (ID card check) answered. */
    public interface LoginCallback {
        void onSuccess();

        void onFailure(int errorCode, String errorMsg);
    }

    private static final LoginManager INSTANCE = new LoginManager();
    /**
     * These are static and shared by the whole process; setMapSettingParams overwrites all four
     * together.
     */
    private static String mapDriverId;
    private static String mapPhone;
    private static String mapToken;
    private static String mapDriverStoreId;

    /**
     * There is one session for the app's lifetime; handleLogout ends and clears it but never
     * replaces it.
     */
    private final LoginSession session = new DriverLoginService();
    private Context appContext;
    /**
     * This guards startMonitoring so the login pages open once; handleLogout resets it so that a
     * later startMonitoring opens them again.
     */
    private boolean monitoring;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Parameters the map settings page signs its requests with. */
    public static void setMapSettingParams(String driverId, String phone, String token, String driverStoreId) {
        mapDriverId = driverId;
        mapPhone = phone;
        mapToken = token;
        mapDriverStoreId = driverStoreId;
    }

    public LoginSession getSession() {
        return session;
    }

    public void initialize(Application app) {
        appContext = app.getApplicationContext();
    }

    /** Sets the login SDK up; done once the app's context is ready. */
    public void attachContext(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        // This runs even when context is null, using the context from initialize; appContext stays
        // null if neither was given.
        session.attachContext(appContext);
    }

    /** Opens the login pages, once, until a sign-in ends the watch. */
    public synchronized void startMonitoring() {
        if (monitoring) {
            return;
        }
        // The flag is set before the session starts, so a repeated call made while
        // session.startMonitoring runs returns early.
        monitoring = true;
        session.startMonitoring();
    }

    public synchronized void setMonitoring(boolean monitoring) {
        this.monitoring = monitoring;
    }

    public boolean isLoggedIn() {
        return session.isLoggedIn();
    }

    /** The login SDK signed the driver in: the app takes the session over and tells its parts so. */
    void onSignedIn(Activity activity, LoginSession.LoginResultCallback callback) {
        // The check reads the store after the copy; when the SDK has no ticket, the store keeps
        // whatever token it already held.
        refreshLoginInfo(activity);
        if (TextUtils.isEmpty(DriverConfigStore.applyOrCommit().getLoginToken())) {
            callback.onFailure(-1, "no session");
            return;
        }
        // The store is written before the broadcast, so receivers read the new token; the SDK is
        // told to finish only after that.
        BroadcastUtil.sendLocalBroadcast("didi.intent.action.login_success");
        callback.onSuccess();
    }

    /** Copies the login SDK's session into the app's store. */
    public void refreshLoginInfo(Context context) {
        String ticket = LoginStateHolder.getStoreApi().getTicket();
        // An empty ticket leaves the stored session untouched; phone and driver id are copied only
        // together with a ticket.
        if (TextUtils.isEmpty(ticket)) {
            return;
        }
        DriverConfigStore store = DriverConfigStore.applyOrCommit();
        store.setLoginToken(ticket);
        store.setDriverPhone(LoginStateHolder.getStoreApi().getPhone());
        store.setDriverId(LoginStateHolder.getStoreApi().getUid());
    }

    /** The driver signed off (or was signed off): both sessions end. */
    public void handleLogout(Bundle extra) {
        // The SDK session ends first, then the app's copy, and monitoring is reset so the login
        // pages can open again.
        session.logout();
        session.clearSession();
        DriverConfigStore.applyOrCommit().clearInfo();
        setMonitoring(false);
    }

    /** A link that opened the app may carry a session (ticket and phone). */
    public void handleLoginUri(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        // Opaque URIs (such as mailto:) have no query, and Uri.getQueryParameter throws on them.
        if (data == null || data.isOpaque()) {
            return;
        }
        String ticket = data.getQueryParameter("ticket");
        String phone = data.getQueryParameter("phone");
        // Ticket and phone must both be present; otherwise the SDK store is not touched.
        if (!TextUtils.isEmpty(ticket) && !TextUtils.isEmpty(phone)) {
            UserStore.getInstance().setTicket(ticket);
            UserStore.getInstance().saveCell(phone);
            refreshLoginInfo(appContext);
        }
    }

    public String getTaxiTransferExtra(Intent intent) {
        return intent == null ? null : intent.getStringExtra(EXTRA_TAXI_TRANSFER);
    }

    /** Another app handed its driver over: the ticket is checked by the service before it is kept. */
    public void handleTransferLogin(Intent intent, Activity activity) {
        final String ticket = getTaxiTransferExtra(intent);
        java.util.Map<String, String> param = new java.util.HashMap<>();
        param.put("ticket", ticket);
        NetworkModel.getInstance(activity).validateTicket(param, new RpcService.Callback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Only errno 0 keeps the ticket. Any other answer, a null answer or a network
                // failure opens the login pages instead.
                if (response != null && response.errno == 0) {
                    UserStore.getInstance().setTicket(ticket);
                    refreshLoginInfo(activity);
                } else {
                    startMonitoring();
                }
            }

            @Override
            public void onFailure(IOException e) {
                startMonitoring();
            }
        });
    }

    /** Whether the login activity is the one on top. */
    public boolean isLoginActivityOnTop(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks(1) gives at most the front task; since Android 5.0 it lists only the
        // caller's own tasks.
        List<ActivityManager.RunningTaskInfo> tasks = manager == null ? null : manager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return false;
        }
        ComponentName top = tasks.get(0).topActivity;
        // getPhone() returns the login activity's class name, which is compared with the top
        // activity's full class name.
        return top != null && session.getPhone().equals(top.getClassName());
    }

    /** Opens the ID card check for the signed-in driver. */
    public void startIdCardValidation(boolean isForLogin) {
        DriverConfigStore store = DriverConfigStore.applyOrCommit();
        // The check uses the session as stored right now, not the SDK's current ticket.
        ValidateIdCardActivity.start(appContext, store.getDriverIdString(), store.getLoginToken(),
                store.getDriverPhone(), isForLogin);
    }

    /**
     * Checks the ID card number of the driver with the login service; on success a check made for
     * a sign-in keeps the session it was made with.
     */
    public void loginWithTicket(final String driverId, final String token, String idCard, final String phone,
                                final boolean isForLogin, final LoginCallback callback) {
        CheckIdentityParam param = new CheckIdentityParam(appContext, LoginScene.SCENE_CERTIFICATION_LOGIN.getSceneNum())
                .setCell(phone)
                .setIdNumber(idCard);
        NetworkModel.getInstance(appContext).checkIdentity(param, new RpcService.Callback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // A null answer reports -1 with no message; otherwise the service's errno and
                // error are passed on unchanged.
                if (response == null || response.errno != 0) {
                    callback.onFailure(response == null ? -1 : response.errno, response == null ? null : response.error);
                    return;
                }
                // Only a check made for a sign-in writes the session; any other check leaves the
                // store as it is.
                if (isForLogin) {
                    DriverConfigStore store = DriverConfigStore.applyOrCommit();
                    store.setLoginToken(token);
                    store.setDriverPhone(phone);
                    // driverId must parse as a long; an empty one leaves the stored id as it was.
                    if (!TextUtils.isEmpty(driverId)) {
                        store.setDriverId(Long.parseLong(driverId));
                    }
                }
                callback.onSuccess();
            }

            @Override
            public void onFailure(IOException e) {
                // A network failure reports -1 with the exception's message.
                callback.onFailure(-1, e.getMessage());
            }
        });
    }
}
