package com.didi.sdk.business.api;

/**
 * The logged-in driver's id for stored records, from {@link UserInfoManager}.
 */
public final class UserApi {
    /**
     * The one shared instance; every caller reads the same logged-in driver through it.
     */
    private static final UserApi INSTANCE = new UserApi();

    private UserApi() {
    }

    public static UserApi get() {
        return INSTANCE;
    }

    /**
     * The driver id as decimal text, read from the login provider on each call, never cached here.
     */
    public String getUid() {
        return UserInfoManager.getInstance().getUid();
    }
}
