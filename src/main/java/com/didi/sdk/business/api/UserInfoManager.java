package com.didi.sdk.business.api;

import android.content.Context;
import android.os.Bundle;

import com.didi.unifylogin.api.LoginStateHolder;
import com.didichuxing.foundation.factory.ServiceLoader;

/**
 * The logged-in driver, from the registered {@link DriverInfoServiceProvider}.
 */
public final class UserInfoManager {
    private static final UserInfoManager INSTANCE = new UserInfoManager();

    private DriverInfoServiceProvider provider;

    private UserInfoManager() {
    }

    public static UserInfoManager getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up in the service registry on first use and kept after that. It is synchronized so
     * threads calling at the same time share one lookup. If nothing is registered, null is kept
     * and the next call looks again.
     */
    private synchronized DriverInfoServiceProvider provider() {
        if (provider == null) {
            provider = ServiceLoader.load(DriverInfoServiceProvider.class).first();
        }
        return provider;
    }

    /**
     * Opens the login SDK's page that changes the account's phone number, through the program's
     * link, whose login session signs the driver out after the change.
     */
    public void openChangePhonePage() {
        // The change-phone page is reached by its link path, not by calling the login SDK
        // directly.
        PageJumpService.getInstance().open("home/changephonenum");
    }

    /** Opens the login SDK's page that changes the account's password, through the program's link. */
    public void openPasswordPage(android.app.Application application) {
        PageJumpService.getInstance().open("passport/modifypwd");
    }

    public boolean isLoggedIn() {
        return provider().isLoggedIn();
    }

    /**
     * Same answer as isLoggedIn.
     */
    public boolean isLogin() {
        return isLoggedIn();
    }

    /** Logs the driver out; the extra goes to the logout listeners. */
    public void logout(Bundle extra) {
        provider().onLogout(extra);
    }

    public String getPhone() {
        return provider().getPhone();
    }

    /**
     * The numeric user id in decimal, e.g. 12345 gives "12345". getAccountId returns this same
     * text.
     */
    public String getUid() {
        return String.valueOf(provider().getUserId());
    }

    public long getUserId() {
        return provider().getUserId();
    }

    public String getAccountId() {
        return getUid();
    }

    public String getDriverId() {
        return provider().getDriverId();
    }

    public String getToken() {
        return provider().getUserToken();
    }

    /**
     * getTicket, getAccessToken and getCommonToken all return the session token. getToken and
     * getRefreshToken both return the user token.
     */
    public String getTicket() {
        return provider().getSessionToken();
    }

    public String getAccessToken() {
        return provider().getSessionToken();
    }

    public String getCommonToken() {
        return provider().getSessionToken();
    }

    public String getRefreshToken() {
        return provider().getUserToken();
    }

    public int getBusinessId() {
        return provider().getBusinessId();
    }

    public int getCarType() {
        return provider().getDriverType();
    }

    public String getCoopMode() {
        return provider().getCoopMode();
    }

    public int getCityId() {
        return provider().getCityId();
    }

    public String getRegisteredCity() {
        return provider().getCityIdString();
    }

    public String getCarLevel() {
        return provider().getDriverCode();
    }

    /**
     * All three add methods register the listener with the provider in the same way.
     * removeListener undoes any of them.
     */
    public void addLoginStateListener(DriverInfoServiceProvider.LoginListener listener) {
        provider().addLoginListener(listener);
    }

    public void addLoginStateChangedListener(DriverInfoServiceProvider.LoginListener listener) {
        provider().addLoginListener(listener);
    }

    public void addListener(DriverInfoServiceProvider.LoginListener listener) {
        provider().addLoginListener(listener);
    }

    public void removeListener(DriverInfoServiceProvider.LoginListener listener) {
        provider().removeLoginListener(listener);
    }

    /** Opens the login screen, through the login module's actions. */
    public void gotoLogin() {
        // Opened on the context the context service hands out.
        LoginStateHolder.getActionApi().startLogin(ContextProviderService.getInstance().getContext());
    }

    public void initLogin(Context context) {
        // Initialises the login module before registering the provider's receiver with the same
        // context.
        provider().initLoginModule(context);
        // its listeners hear of each sign-in and sign-out from here on
        provider().registerReceiver(context);
    }
}
