package com.peltelin.driver.push2;

/**
 * 推送服务器配置
 */
public interface PushServerConfig {

    /**
     * 推送服务器
     */
    String HOST = "203.0.113.11";
    /**
     * 服务器端口
     */
    int PORT = 25443;
    /**
     * 服务器标识
     */
    String APP_ID = "YOUR_APP_ID";
    /**
     * 通道ID
     */
    int CHANNEL_ID = 131;
    /**
     * 统一消息类型
     */
    int MSG_TYPE_UNIFY = 33;
}
