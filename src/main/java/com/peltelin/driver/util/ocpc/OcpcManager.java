/*
 * Lazy singleton that creates the install's OCPC channel on first access and forwards activate to
 * it. getConfigStore opens the preference store named "ocpc_config".
 */
package com.peltelin.driver.util.ocpc;

import com.peltelin.driver.sdk.prefs.PreferenceStore;

/**
 * 渠道管理
 */
public final class OcpcManager {

    //表示是否需要主动向服务器上报
    public static final String KEY_NEED_ACTIVE_REPOST = "is_need_active_repost";

    private static final String CONFIG_NAME = "ocpc_config";

    public volatile static OcpcManager instance;

    private static OcpcChannel channel;

    private OcpcManager() {
        // Prevent instant
    }


    /**
     * The method is synchronized, so the instance and the channel are created once, on the first
     * call.
     */
    public static synchronized OcpcManager getInstance() {
        if (instance == null) {
            synchronized (OcpcManager.class) {
                instance = new OcpcManager();
                // The channel is made only here; if the factory returns null it is not retried,
                // and activate stays a no-op.
                channel = OcpcChannelFactory.createChannel();
            }
        }
        return instance;
    }


    public static PreferenceStore getConfigStore() {
        return PreferenceStore.create(CONFIG_NAME);
    }

    //激活
    public void activate() {
        if (channel != null) {
            channel.activate();
        }
    }

}
