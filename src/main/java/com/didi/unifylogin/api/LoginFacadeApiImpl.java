package com.didi.unifylogin.api;

import com.didi.unifylogin.service.LoginService;
import com.didi.unifylogin.service.LoginServiceImpl;

/**
 * Hands out the one LoginServiceImpl.
 */
public class LoginFacadeApiImpl implements LoginFacadeApi {
    /**
     * Static, so every instance of this class hands out the same service.
     */
    private static final LoginService SERVICE = new LoginServiceImpl();

    @Override
    public LoginService getLoginService() {
        return SERVICE;
    }
}
