package com.didi.sdk.business.api;

import android.content.Context;
import android.os.Bundle;

/**
 * Contract of the driver's login and account information, which the program registers in the
 * service registry.
 */
public interface DriverInfoServiceProvider {

    /** Told when the driver logs in (true) or out (false). */
    interface LoginListener {
        void onLoginStateChanged(boolean loggedIn);
    }

    /** A {@link LoginListener} under the name the SDK's modules use. */
    interface LoginStateChangedListener extends LoginListener {
    }

    /** Told when another driver or phone is about to log in. */
    interface IdentityListener {
        void onIdentityChanged();
    }

    /** Told whether the driver may take orders. */
    interface StateListener {
        void onStateChanged(boolean accessState);
    }

    /** The driver's access state and its listeners. */
    interface StateSwitch {
        boolean isAccessState();

        void addListener(StateListener listener);

        void removeListener(StateListener listener);

        /** Gives the current state to the listener, then to every registered one. */
        void dispatchState(StateListener listener);
    }

    /** Told when a page reports its state. */
    interface Callback {
        void onPageState(Context context, int state);
    }

    void registerReceiver(Context context);

    boolean isLoggedIn();

    void onLogout(Bundle extra);

    /**
     * Since LoginStateChangedListener extends LoginListener, it can be passed here too.
     */
    void addLoginListener(LoginListener listener);

    void removeLoginListener(LoginListener listener);

    void addIdentityListener(IdentityListener listener);

    void removeIdentityListener(IdentityListener listener);

    long getUserId();

    String getDriverId();

    String getUserToken();

    String getDriverName();

    void setDriverInfo(String driverInfo);

    boolean isEnabled(int type);

    String getPhone();

    String getSessionToken();

    String getLoginPhone();

    String getBusinessIdString();

    void setExtraInfo(String key);

    int getBusinessId();

    int getDriverType();

    String getDriverCode();

    String getLicense();

    String getCityName();

    String getCityIdString();

    int getCityId();

    String getCoopMode();

    StateSwitch getStateSwitch();

    void updateLoginInfo();

    void clearLoginState();

    void initLoginModule(Context context);

    void onContextReady(Context context);

    void setCallback(Callback callback);

    void onPageState(Context context, int state);
}
