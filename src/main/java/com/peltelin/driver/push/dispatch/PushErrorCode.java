package com.peltelin.driver.push.dispatch;

import androidx.annotation.IntDef;

/**
 * 推送错误码
 */
@IntDef(value = {
        PushErrorCode.ERR_SERVER_BUSY,
        PushErrorCode.ERR_NETWORK_TIMEOUT,
        PushErrorCode.ERR_CONNECT_FAILED,
        PushErrorCode.ERR_SEND_FAILED,
        PushErrorCode.ERR_REQUEST_TIMEOUT,
        PushErrorCode.ERR_RESPONSE_TIMEOUT
})
public @interface PushErrorCode {

    /**
     * 服务器错误码
     */
    int ERR_SERVER_BUSY = 90000;

    /**
     * 请求未及时响应
     */
    int ERR_NETWORK_TIMEOUT = 10034;

    /**
     * 请求无法响应
     */
    int ERR_CONNECT_FAILED = 10061;

    /**
     * 发送异常
     */
    int ERR_SEND_FAILED = 10011;

    /**
     * 请求超时
     */
    int ERR_REQUEST_TIMEOUT = 15000;

    /**
     * 响应超时
     */
    int ERR_RESPONSE_TIMEOUT = 16000;

}
