package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request of the login service's verify captcha call; setters return this for chaining.
 */
public class VerifyCaptchaParam extends BaseParam {
    private String cell;
    /**
     * cell and captcha_code are set independently. Nothing here requires both before sending.
     */
    private String captcha_code;

    public VerifyCaptchaParam(Context context, int scene) {
        super(context, scene);
    }

    public VerifyCaptchaParam setCell(String cell) {
        this.cell = cell;
        return this;
    }

    public VerifyCaptchaParam setCaptchaCode(String captcha_code) {
        this.captcha_code = captcha_code;
        return this;
    }
}
