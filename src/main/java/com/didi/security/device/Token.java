/*
 * Plain result holder for a device token request; toString renders code, session (labelled
 * deviceToken) and sessionId as brace-wrapped text that is not strict JSON.
 */
package com.didi.security.device;

/**
 * 设备令牌
 * 
 */
public class Token {
    /* 令牌生成成功 */
    public static final int TOKEN_SUCCESS = 10000; 
    /* 获取的设备令牌 */
    public String session;
    /* 错误码 */
    public int code;
    /**
     * 获取的sessionId
     */
    public String sessionId;
    /**
     * 打印令牌信息
     * @return 令牌信息
     */
    @Override
    public String toString(){
        return "{code:" + code + ",deviceToken:" + session +
                ", sessionId:" + sessionId + "}";
    }
}
