package com.didi.map.sdk.sharetrack.soso.inner.upload;

import com.didi.map.sdk.sharetrack.connection.LongConnection;

/**
 * 上传控制接口
 *
 */
public interface UploadController {
    /***
     * 注册长连接
     * @param connection 长连接
     */
    void setLongConnection(LongConnection connection);

    /**
     * 更新数据源提供
     *
     * @param paramGetter
     */
    void setConnection(DriverStatusProvider paramGetter);

    /**
     * 当前状态是否正在上传
     *
     */
    boolean isRunning();

    /**
     * 启动上传服务
     */
    void start();

    /**
     * 停止上传服务
     */
    void stop();
}
