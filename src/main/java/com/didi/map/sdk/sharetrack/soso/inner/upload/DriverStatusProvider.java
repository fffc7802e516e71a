package com.didi.map.sdk.sharetrack.soso.inner.upload;

import com.didi.map.sdk.proto.driver.DriverStatus;

/**
 * 司机状态数据提供
 *
 */
public interface DriverStatusProvider {
    /**
     * 获取不断变更的司机状态数据
     *
     * @return DriverStatus
     */
    DriverStatus getDriverStatus();
}
