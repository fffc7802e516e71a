package com.didi.unifylogin.api;

import com.didi.unifylogin.service.LoginService;

/**
 * The session calls (ticket, validate, refresh) of the login SDK.
 */
public interface LoginFacadeApi {
    /**
     * Returns the service that makes the session calls.
     */
    LoginService getLoginService();
}
