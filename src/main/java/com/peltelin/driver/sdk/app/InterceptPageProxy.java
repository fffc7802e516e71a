/*
 * Forwards both intercept-page requests, by type and tab or by page info and state, to the first
 * registered InterceptPageNavigator, found once when the singleton is first requested. With no
 * navigator registered, both calls do nothing, so the callback is never invoked.
 */
package com.peltelin.driver.sdk.app;

import android.content.Context;

import com.peltelin.driver.model.NInterceptPageInfo;
import com.peltelin.driver.ui.intercept.InterceptState;

public final class InterceptPageProxy implements InterceptPageNavigator {

    private final InterceptPageNavigator delegate;

    private InterceptPageProxy() {
        // The result is stored in a final field, so the proxy keeps this delegate for as long as
        // it lives.
        this.delegate = com.didichuxing.foundation.factory.ServiceLoader.load(InterceptPageNavigator.class).first();
    }

    private static final class SingletonHolder {
        static final InterceptPageProxy instance = new InterceptPageProxy();
    }

    public static final InterceptPageProxy getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 创建拦截页
     *
     * @param type 拦截类型
     * @param tabTag 拦截主Tab
     * @param token token
     */
    @Override
    public final void showInterceptPage(int type, String tabTag, String token, InterceptCallback callback) {
        if (delegate != null) {
            delegate.showInterceptPage(type, tabTag, token, callback);
        }
    }

    @Override
    public final void showInterceptPage(Context context, String token, NInterceptPageInfo info, InterceptState state, InterceptCallback callback) {
        if (delegate != null) {
            delegate.showInterceptPage(context, token, info, state, callback);
        }
    }
}
