package com.didi.unifylogin.api;

import com.didi.unifylogin.base.log.UserInfo2;
import com.didi.unifylogin.listener.LoginListeners;

/**
 * What the host hands to LoginStateHolder.init: its app id and the listeners the SDK calls back.
 */
public class LoginInitParams {
    public int appId;
    /**
     * LoginStateHolder keeps it and getRequestCode reads it back; it is 0 when not set.
     */
    public int requestCode;
    /**
     * Without it, init builds no NetConfig for the network layer.
     */
    public LoginListeners.LocationListener locationListener;
    public LoginListeners.LanguageListener languageListener;
    public LoginListeners.WebPageListener messageListener;
    public LoginListeners.DefaultInputListener defaultsListener;
    /**
     * Null leaves NetEnvironment's environment as it was.
     */
    public LoginListeners.EnvironmentProvider environmentProvider;
    public UserInfo2 logListener;

    public LoginInitParams(int appId) {
        this.appId = appId;
    }
}
