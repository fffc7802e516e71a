package com.didi.sdk.business.api;

/**
 * The logged-in driver's id, from {@link UserInfoManager}.
 */
public final class LoginService {
    private static final LoginService INSTANCE = new LoginService();

    private LoginService() {
    }

    public static LoginService getInstance() {
        return INSTANCE;
    }

    /**
     * Not cached here. Each call reads UserInfoManager afresh.
     */
    public String getUid() {
        return UserInfoManager.getInstance().getUid();
    }
}
