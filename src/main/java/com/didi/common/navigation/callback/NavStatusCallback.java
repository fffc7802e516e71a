package com.didi.common.navigation.callback;

/**
 * 日志状态回调
 *
 */
public interface NavStatusCallback {
    /**
     * Status codes passed as the first argument of onStatusChanged.
     */
    int CODE_1 = 1;
    int CODE_2 = 2;
    int CODE_3 = 3;

    /**
     * 导航内部状态回调
     * @param status 状态
     */
    void onStatusChanged(int code, String status);
}
