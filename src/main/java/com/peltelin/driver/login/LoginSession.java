package com.peltelin.driver.login;

import android.content.Context;

/**
 * The driver app's side of the login SDK: set it up, open the login pages, and read or end the
 * session. LoginManager holds the one the app uses.
 */
public interface LoginSession {

    /** What the app's own check after a sign-in answered. */
    interface LoginResultCallback {
        void onSuccess();

        void onFailure(int code, String failMsg);
    }

    void attachContext(Context applicationContext);

    void detachContext(Context context);

    /**
     * LoginManager.handleLogout calls logout first, then clearSession.
     */
    void logout();

    boolean isLoggedIn();

    /**
     * LoginManager calls this at most once until setMonitoring(false) resets its guard.
     */
    void startMonitoring();

    int getDriverRole();

    boolean isDoubleIdentity();

    void setPhone(String phoneNumber);

    void onResume(Context context);

    void clearSession();

    /** The class name of the login activity. */
    String getPhone();
}
