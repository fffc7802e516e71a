package com.didi.nav.sdk.driver.utils;

import com.didichuxing.apollo.sdk.ApolloClient;

/**
 * 司机端导航的 Apollo 开关
 */
public class ApolloToggle {

    /**
     * 是否上传司机状态（位置、页面、订单）
     */
    public static boolean isUploadEnabled() {
        // The toggle is read on every call, so a change takes effect at the next check.
        return ApolloClient.getToggle("map_driver_status_upload").isAllowed();
    }

    /**
     * 司机状态是否优先走长连接上传
     */
    public static boolean isLongConnectionEnabled() {
        // The toggle is read on every call, so a change takes effect at the next check.
        return ApolloClient.getToggle("map_driver_status_upload_long_conn").isAllowed();
    }
}
