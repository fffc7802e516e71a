package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request of the login service's code mt call; setters return this for chaining.
 */
public class CodeMtParam extends BaseParam {
    private String cell;
    /**
     * code_type and country_id are 0 when not set.
     */
    private int code_type;
    private int country_id;
    /**
     * Null unless setCaptchaToken is called.
     */
    private String captcha_token;

    public CodeMtParam(Context context, int scene) {
        super(context, scene);
    }

    public CodeMtParam setCell(String cell) {
        this.cell = cell;
        return this;
    }

    public CodeMtParam setCodeType(int code_type) {
        this.code_type = code_type;
        return this;
    }

    public CodeMtParam setCountryId(int country_id) {
        this.country_id = country_id;
        return this;
    }

    public CodeMtParam setCaptchaToken(String captcha_token) {
        this.captcha_token = captcha_token;
        return this;
    }
}
