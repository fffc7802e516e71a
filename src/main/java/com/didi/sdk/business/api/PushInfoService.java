package com.didi.sdk.business.api;

import com.didi.sdk.push.PushClient;
import com.didi.sdk.push.PushOption;

/**
 * The push connection's facts for the SDK's modules: the token the push client connects with.
 */
public final class PushInfoService {
    private static final PushInfoService INSTANCE = new PushInfoService();

    private PushInfoService() {
    }

    public static PushInfoService getInstance() {
        return INSTANCE;
    }

    /** The push token, or null before the push client has its options. */
    public String getToken() {
        // Read on each call, so a token the push client gets later is seen; nothing is cached
        // here.
        PushOption option = PushClient.getClient().getOption();
        return option == null ? null : option.getToken();
    }
}
