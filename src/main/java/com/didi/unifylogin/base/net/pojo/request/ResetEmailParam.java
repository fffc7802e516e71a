/*
 * Mutable holder of a reset-email request's six string fields. Each setter stores its argument as
 * given, without any check, and returns the same object. A field left unset stays null, and the
 * constructor's context and scene go straight to BaseParam.
 */
package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request of the login service's reset email call; setters return this for chaining.
 */
public class ResetEmailParam extends BaseParam {
    private String email;
    private String new_code;
    private String password;
    private String phone;
    private String token;
    private String verify_code;

    public ResetEmailParam(Context context, int scene) {
        super(context, scene);
    }

    /**
     * Calling a setter again replaces the earlier value; null is accepted.
     */
    public ResetEmailParam setEmail(String email) {
        this.email = email;
        return this;
    }

    public ResetEmailParam setNewCode(String new_code) {
        this.new_code = new_code;
        return this;
    }

    public ResetEmailParam setPassword(String password) {
        this.password = password;
        return this;
    }

    public ResetEmailParam setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public ResetEmailParam setToken(String token) {
        this.token = token;
        return this;
    }

    public ResetEmailParam setVerifyCode(String verify_code) {
        this.verify_code = verify_code;
        return this;
    }
}
