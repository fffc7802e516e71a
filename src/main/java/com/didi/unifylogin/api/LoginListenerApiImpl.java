package com.didi.unifylogin.api;

import com.didi.unifylogin.listener.LoginListenerRegistry;
import com.didi.unifylogin.listener.LoginListeners;

/**
 * Puts the host's listeners into LoginListenerRegistry.
 */
public class LoginListenerApiImpl implements LoginListenerApi {
    @Override
    public void addLoginListener(LoginListeners.LoginListener listener) {
        // Every call goes to LoginListenerRegistry's static methods. Listeners registered through
        // any instance of this class therefore land in one process-wide registry.
        LoginListenerRegistry.addLoginListener(listener);
    }

    @Override
    public void removeLoginListener(LoginListeners.LoginListener listener) {
        LoginListenerRegistry.removeLoginListener(listener);
    }

    @Override
    public void addLoginOutListener(LoginListeners.LoginOutListener listener) {
        LoginListenerRegistry.addLoginOutListener(listener);
    }

    @Override
    public void setLoginInterceptor(LoginListeners.LoginInterceptor interceptor) {
        LoginListenerRegistry.setLoginInterceptor(interceptor);
    }

    @Override
    public void setFaceListener(LoginListeners.FaceListener listener) {
        LoginListenerRegistry.setFaceListener(listener);
    }

    @Override
    public void setLawCheckListener(LoginListeners.LawCheckListener listener) {
        LoginListenerRegistry.setLawCheckListener(listener);
    }
}
