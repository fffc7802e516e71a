package com.didi.nav.sdk.driver.upload;

/**
 * 长连接通道。
 */
public interface LongConnectionChannel {
    /**
     * 是否已连接可用。
     */
    boolean isConnected();

    /**
     * 发送上传消息。
     */
    void send(UploadMessage msg);
}
