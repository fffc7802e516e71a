package com.didi.unifylogin.api;

import com.didi.unifylogin.listener.LoginListeners;

/**
 * The host's listeners of the login flow.
 */
public interface LoginListenerApi {
    void addLoginListener(LoginListeners.LoginListener listener);

    /**
     * Login listeners can be removed, but logout listeners have no remove call in this API.
     */
    void removeLoginListener(LoginListeners.LoginListener listener);

    void addLoginOutListener(LoginListeners.LoginOutListener listener);

    /**
     * The interceptor, law check and face listeners are each set, not added.
     */
    void setLoginInterceptor(LoginListeners.LoginInterceptor interceptor);

    void setLawCheckListener(LoginListeners.LawCheckListener listener);

    /** The host's face check, for face sign-in and the checks of account changes. */
    void setFaceListener(LoginListeners.FaceListener listener);
}
