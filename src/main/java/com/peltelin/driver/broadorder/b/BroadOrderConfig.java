/*
 * Keeps two timestamps in a preference store named "BroadOrderConfig", reached through a lazily
 * created singleton: when a grab last succeeded, in milliseconds, and when an order last arrived,
 * in seconds.
 */
package com.peltelin.driver.broadorder.b;

import com.peltelin.driver.sdk.prefs.PreferenceStore;

/**
 * 广播订单的配置项
 */
public final class BroadOrderConfig {

    private final PreferenceStore store;

    private static final String LAST_STRIVE_ORDER_SUCCESS_TIME_KEY = "last_strive_order_success_time";

    private BroadOrderConfig() {
        store = PreferenceStore.create("BroadOrderConfig");
    }

    /**
     * 获取单例
     */
    public static BroadOrderConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class delays creating the store until getInstance is first called.
     */
    private static final class SingletonHolder {
        private static final BroadOrderConfig INSTANCE = new BroadOrderConfig();
    }


    /**
     * 记抢单成功的系统时间
     */
    public void recordStriveOrderSuccessTime() {
        store.putLong2(LAST_STRIVE_ORDER_SUCCESS_TIME_KEY, System.currentTimeMillis());
    }

    /**
     * 获取抢单成功的系统时间 单位ms
     * @return 获取抢单成功的系统时间 单位ms
     */
    @SuppressWarnings("unused")
    public long getStriveOrderSuccessTime() {
        // Returns 0 when no grab success has been recorded yet.
        return store.getLong(LAST_STRIVE_ORDER_SUCCESS_TIME_KEY, 0L);
    }


    /**
     * 记录最后一次订单来到时的UNIX时间戳 单位秒
     */
    public void recordOrderComingTime() {
        // Stored in whole seconds, unlike the grab-success time, so comparing the two needs a unit
        // conversion.
        store.putLong2("last_order_coming_time", System.currentTimeMillis() / 1000);
    }

    /**
     * 获取最后一次订单来到时的unix时间戳 单位秒
     */
    public long getOrderComingTime() {
        return store.getLong("last_order_coming_time", 0L);
    }



}
