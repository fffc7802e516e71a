package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request of the login service's simple call; setters return this for chaining.
 */
public class SimpleParam extends BaseParam {
    /**
     * The only field. It is null until setToken and not checked here.
     */
    private String token;

    public SimpleParam(Context context, int scene) {
        super(context, scene);
    }

    public SimpleParam setToken(String token) {
        this.token = token;
        return this;
    }
}
