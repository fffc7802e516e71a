package com.peltelin.driver.sdk.app;

import android.content.Context;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.model.NInterceptPageInfo;
import com.peltelin.driver.ui.intercept.InterceptState;

/**
 * 拦截页创建接口
 */
@com.didichuxing.foundation.factory.annotation.ServiceContract
public interface InterceptPageNavigator {

    /**
     *
     * @param type 拦截类型
     * @param tabTag 拦截主Tab
     * @param token token
     * @param callback 拦截结果回调
     */
    void showInterceptPage(int type, String tabTag, String token, InterceptCallback callback);

    /**
     *
     * @param applicationContext context
     * @param token token
     * @param info 拦截信息
     * @param callback 拦截结果回调
     */
    void showInterceptPage(Context applicationContext, String token, NInterceptPageInfo info, InterceptState state, InterceptCallback callback);

    /**
     * Result callback for intercept requests, carrying a type, the network response and an extra
     * string.
     */
    interface InterceptCallback {

        /**
         * @param type type
         * @param response response
         * @param extra extra
         */
        void onFailure(String type, BaseNetResponse response, String extra);

        /**
         * @param type type
         * @param response response
         * @param extra extra
         */
        void onSuccess(String type, BaseNetResponse response, String extra);
    }
}
