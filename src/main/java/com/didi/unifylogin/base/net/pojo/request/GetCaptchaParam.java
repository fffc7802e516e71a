package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request of the login service's get captcha call; setters return this for chaining.
 */
public class GetCaptchaParam extends BaseParam {
    /**
     * Null until setCell. Nothing here checks the phone's format.
     */
    private String cell;

    public GetCaptchaParam(Context context, int scene) {
        super(context, scene);
    }

    public GetCaptchaParam setCell(String cell) {
        this.cell = cell;
        return this;
    }
}
