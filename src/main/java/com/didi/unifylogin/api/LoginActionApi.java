package com.didi.unifylogin.api;

import android.content.Context;

import com.didi.unifylogin.listener.LoginListeners;

/**
 * What the host asks the login SDK to do.
 */
public interface LoginActionApi {
    /** Opens the login pages at phone entry. */
    void startLogin(Context context);

    /** Signs off on the server and forgets the session. */
    void logout(Context context);

    /** Opens the pages that change the password of the signed-in user. */
    void updatePassword(Context context, LoginListeners.PasswordListener listener);

    /** Opens the pages that cancel the signed-in user's account. */
    void cancelAccount(Context context);

    /** Opens the pages that change the phone of the signed-in user. */
    void updatePhone(Context context, LoginListeners.PhoneListener listener);
}
