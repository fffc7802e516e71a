package com.didi.nav.sdk.driver.upload;

/**
 * 上传控制接口：上传引擎的生命周期与外部依赖注入。
 */
public interface UploadController {
    /**
     * 启动上传引擎。
     */
    void start();

    /**
     * 停止上传引擎。
     */
    void stop();

    /**
     * 注入状态获取器。
     */
    void setStatusGetter(DriverStatusGetter getter);

    /**
     * 注入长连接通道实现。
     */
    void setLongConnection(LongConnectionChannel channel);

    /**
     * 是否处于运行态。
     */
    boolean isRunning();
}
