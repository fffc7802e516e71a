package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request of the login service's confirm q r call; setters return this for chaining.
 */
public class ConfirmQRParam extends BaseParam {
    /**
     * Fields left unset stay null.
     */
    private String cell;
    private String token;

    public ConfirmQRParam(Context context, int scene) {
        super(context, scene);
    }

    public ConfirmQRParam setCell(String cell) {
        this.cell = cell;
        return this;
    }

    public ConfirmQRParam setToken(String token) {
        this.token = token;
        return this;
    }
}
