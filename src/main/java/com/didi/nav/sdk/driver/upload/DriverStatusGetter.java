package com.didi.nav.sdk.driver.upload;

import com.didi.map.sdk.proto.driver.DriverStatus;

/**
 * 司机状态提供者接口
 */
public interface DriverStatusGetter {
    /**
     * 构建上传参数
     *
     * @return DriverStatus
     */
    DriverStatus getDriverStatus();
}
