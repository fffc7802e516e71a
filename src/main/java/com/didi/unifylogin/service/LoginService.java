package com.didi.unifylogin.service;

import android.content.Context;

import com.didi.unifylogin.listener.LoginListeners;

import java.util.Map;

/**
 * Ticket and account operations of the login SDK. All results arrive through the listeners passed
 * in.
 */
public interface LoginService {
    /**
     * 获得ticket
     *
     * @param context  上下文
     * @param listener 回调
     */
    void getTicket(Context context, LoginListeners.GetTicketListener<String> listener);

    /**
     * 验证密码是否正确
     *
     * @param context  上下文
     * @param password 密码
     * @param listener 回调
     */
    void verifyPassword(Context context, String password, LoginListeners.VerifyPasswordListener listener);

    /**
     * 验证ticket
     *
     * @param context  上下文
     * @param listener 回调
     */
    void validateTicket(Context context, LoginListeners.ValidateTicketListener listener);


    /**
     * 调用漫游接口
     *
     * @param context  上下文
     * @param listener 回调
     */
    void requestWander(Context context, LoginListeners.WanderListener listener);

    /**
     * 已登录时按默认间隔刷新ticket
     *
     * @param context 上下文
     */
    void refreshTicket(Context context);

    /**
     * 刷新ticket
     *
     * @param context     上下文
     * @param maxAgeMills 距上次刷新的最大间隔（毫秒）
     */
    void refreshTicket(Context context, long maxAgeMills);

    /**
     * 携带公共参数和ticket发送请求
     *
     * @param context  上下文
     * @param params   参数
     * @param listener 回调
     */
    void requestWithTicket(Context context, Map<String, Object> params, LoginListeners.RequestListener listener);

    /**
     * 请求业务状态
     *
     * @param context 上下文
     */
    void requestBizStatus(Context context);
}
