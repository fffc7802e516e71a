/*
 * Supplies driver identity, login state and account details to the SDK through the
 * DriverInfoServiceProvider interface. Most getters read DriverConfigStore or DriverInfo on each
 * call, so they return whatever those stores hold at that moment. As a broadcast receiver it turns
 * local login, pre-login and logout broadcasts into callbacks on its registered login and identity
 * listeners, and registerReceiver must run before any of these broadcasts can reach it. Logout
 * goes through LoginManager, then stops push, then closes all raw activities.
 */
package com.peltelin.driver.provider;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.business.api.ContextServiceProvider;
import com.didi.sdk.business.api.DriverInfoServiceProvider;
import com.didi.sdk.foundation.tools.BroadcastUtil;
import com.didi.sdk.tools.utils.TextUtil;
import com.didi.unifylogin.api.LoginStateHolder;
import com.didichuxing.apollo.sdk.ABTest;
import com.didichuxing.foundation.factory.annotation.ProviderName;
import com.peltelin.driver.config.DriverConfigStore;
import com.peltelin.driver.config.DriverInfo;
import com.peltelin.driver.gsui.base.AppContext;
import com.peltelin.driver.gsui.base.RawActivity;
import com.peltelin.driver.login.LoginManager;
import com.peltelin.driver.push2.PushConnector;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.CityIdUtil;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

@ProviderName(value = DriverInfoServiceProvider.class)
public class DriverInfoServiceProviderImpl extends BroadcastReceiver implements DriverInfoServiceProvider {
    private static final String LOG_TAG = "DriverInfoStorage -> ";

    /**
     * Copy-on-write sets ignore duplicate registrations and iterate over a snapshot, so a listener
     * may remove itself while it is being notified without disturbing the loop.
     */
    private final CopyOnWriteArraySet<LoginListener> loginListeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<IdentityListener> identityListeners = new CopyOnWriteArraySet<>();
    /**
     * A single StateSwitch is shared by every caller of getStateSwitch, so its listener set lasts
     * as long as this provider.
     */
    private final StateSwitch stateSwitch = new StateSwitchImpl();


    @Override
    public void registerReceiver(Context context) {
        // Logout, login success and pre-login success are registered, matching the cases in
        // onReceive.
        BroadcastUtil.registerLocal(this, "didi.intent.action.loginOut_success", "didi.intent.action.login_success", "didi.intent.action.pre_login_success");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        intent.getAction();
        switch (intent.getAction()) {
            // Login success refreshes ABTest first and then tells each login listener that the
            // state is now true.
            case "didi.intent.action.login_success":
                ABTest.refresh();
                for (LoginListener listener : loginListeners) {
                    listener.onLoginStateChanged(true);
                }
                break;
            case "didi.intent.action.pre_login_success":
                final String did = intent.getStringExtra("did");
                final String phone = intent.getStringExtra("phone");
                // Identity listeners fire when the broadcast's did or phone differs from the
                // stored value, e.g. stored did "1" against extra "2". TextUtils.equals treats two
                // nulls as equal, so missing extras against missing stored values fire nothing.
                if (!TextUtils.equals(did, this.getDriverId()) || !TextUtils.equals(phone, this.getPhone())) {
                    for (IdentityListener listener : identityListeners) {
                        listener.onIdentityChanged();
                    }
                }
                break;
            case "didi.intent.action.loginOut_success":
                for (LoginListener listener : loginListeners) {
                    listener.onLoginStateChanged(false);
                }
                break;
        }
    }

    @Override
    public boolean isLoggedIn() {
        return LoginManager.getInstance().isLoggedIn();
    }

    @Override
    public void onLogout(@Nullable Bundle extra) {
        AppLogger.getInstance().info("========driver login out!=======");
        // The order is fixed: LoginManager handles the logout with the extra bundle, push is
        // stopped, and only then does clearLoginState restart monitoring and finish the raw
        // activities.
        LoginManager.getInstance().handleLogout(extra);
        PushConnector.getInstance(AppContext.getApplication()).stopPush();
        clearLoginState();
    }

    @Override
    public void addLoginListener(LoginListener listener) {
        loginListeners.add(listener);
    }

    @Override
    public void removeLoginListener(LoginListener listener) {
        loginListeners.remove(listener);
    }

    @Override
    public void addIdentityListener(IdentityListener listener) {
        identityListeners.add(listener);
    }

    @Override
    public void removeIdentityListener(IdentityListener listener) {
        identityListeners.remove(listener);
    }

    @Override
    public long getUserId() {
        // This is the numeric form of the driver id; getDriverId returns the string form from the
        // same store.
        return DriverConfigStore.applyOrCommit().getDriverId();
    }

    @Override
    @Nullable
    public String getDriverId() {
        return DriverConfigStore.applyOrCommit().getDriverIdString();
    }

    @Nullable
    @Override
    public String getUserToken() {
        return DriverConfigStore.applyOrCommit().getLoginToken();
    }

    @Nullable
    @Override
    public String getDriverName() {
        // A missing driver_name yields an empty string rather than null.
        return DriverInfo.applyOrCommit().getString("driver_name", "");
    }

    @Override
    public void setDriverInfo(String driverInfo) {

    }

    @Override
    public boolean isEnabled(int type) {
        return false;
    }

    @Nullable
    @Override
    public String getPhone() {
        return DriverConfigStore.applyOrCommit().getDriverPhone();
    }

    @Nullable
    @Override
    public String getSessionToken() {
        // Returns the same value as getUserToken, the login token held in DriverConfigStore.
        return getUserToken();
    }

    @Nullable
    @Override
    public String getLoginPhone() {
        String loginPhone = null;

        // While logged in, the phone held by LoginStateHolder is preferred. When not logged in, or
        // when that phone is empty, it falls back to the stored driver phone, which may itself be
        // null.
        if (isLoggedIn()) {
            loginPhone = LoginStateHolder.getInstance().getPhone();
        }

        if (TextUtil.isEmpty(loginPhone)) {
            loginPhone = getPhone();
        }

        return loginPhone;
    }

    @Nullable
    @Override
    public String getBusinessIdString() {
        // String concatenation turns the int into text, e.g. a missing driver_business_id reads as
        // 0 and becomes "0".
        return "" + getBusinessId();
    }

    @Override
    public void setExtraInfo(String key) {

    }

    @Override
    public int getBusinessId() {
        return DriverInfo.applyOrCommit().getInt("driver_business_id", 0);
    }

    @Override
    public int getDriverType() {
        return DriverInfo.applyOrCommit().getDriverRole();
    }

    @Nullable
    @Override
    public String getDriverCode() {
        // The driver code reported to the SDK is the car type stored in DriverInfo.
        return DriverInfo.applyOrCommit().getCarType();
    }

    @Nullable
    @Override
    public String getLicense() {
        return DriverInfo.applyOrCommit().getString("license", "");
    }

    @Nullable
    @Override
    public String getCityName() {
        return DriverInfo.applyOrCommit().getString("driver_city_name", "");
    }

    @Nullable
    @Override
    public String getCityIdString() {
        return "" + getCityId();
    }

    @Nullable
    @Override
    public int getCityId() {
        // the city of the driver's place, as its reverse geocode gave it; 0 until one has, and
        // getCityIdString then yields "0".
        String cityId = CityIdUtil.getInstance().getCityId();
        // A null city id maps to 0; a non-numeric id makes Integer.parseInt throw
        // NumberFormatException.
        return cityId == null ? 0 : Integer.parseInt(cityId);
    }

    @Nullable
    @Override
    public String getCoopMode() {
        return DriverInfo.applyOrCommit().getString("coop_mode", "");
    }

    @NonNull
    @Override
    public StateSwitch getStateSwitch() {
        return stateSwitch;
    }

    @Override
    public void updateLoginInfo() {
        // The refresh uses the application context from ContextServiceProvider, not a caller's
        // context.
        LoginManager.getInstance().refreshLoginInfo(ContextServiceProvider.getInstance().getAppContext());
    }

    @Override
    public void clearLoginState() {
        // Restarts LoginManager monitoring and closes every activity that RawActivity.finishAll
        // tracks; onLogout calls this as its last step.
        LoginManager.getInstance().startMonitoring();
        RawActivity.finishAll();
    }

    @Override
    public void initLoginModule(@Nullable Context context) {
        LoginManager.getInstance().attachContext(context);
    }

    @Override
    public void onContextReady(Context context) {

    }

    @Override
    public void setCallback(DriverInfoServiceProvider.Callback callback) {

    }

    @Override
    public void onPageState(Context context, int i) {

    }

    /**
     * Keeps access-state listeners in a concurrent set, so adds, removes and dispatches can come
     * from different threads without extra locking.
     */
    private static class StateSwitchImpl implements StateSwitch {
        private Set<StateListener> listeners = Collections.newSetFromMap(new ConcurrentHashMap<StateListener, Boolean>());

        StateSwitchImpl() {
        }

        @Override
        public boolean isAccessState() {
            // Read fresh from DriverConfigStore on every call.
            return DriverConfigStore.applyOrCommit().isAccessState();
        }

        @Override
        public void addListener(StateListener listener) {
            listeners.add(listener);
        }

        @Override
        public void removeListener(StateListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void dispatchState(StateListener listener) {
            // Reads the current access state and sends it first to the given listener, then to
            // every registered one.
            notifyState(DriverConfigStore.applyOrCommit().isAccessState(), listener);
        }

        private void notifyState(boolean state, StateListener currentListener) {
            // A listener that is passed in here and is also registered receives the state twice.
            currentListener.onStateChanged(state);

            for (StateListener listener : listeners) {
                listener.onStateChanged(state);
            }
        }
    }
}
