/*
 * Mutable holder of the fields of a forget-password request. The constructor hands context and
 * scene to BaseParam, and the request is then filled in by one chain of setter calls. Each setter
 * stores its argument unchanged, without any check, and returns the same object. Fields that are
 * never set stay null, or 0 for the three int fields.
 */
package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;
import com.google.gson.JsonArray;

/**
 * Request of the login service's forget password call; setters return this for chaining.
 */
public class ForgetPasswordParam extends BaseParam {
    private String account_code;
    private String account_name;
    private String account_type;
    private String cell;
    private String code;
    private String country_code;
    /**
     * Like credential_type and encrypt_type, this stays 0 when its setter is never called, so an
     * unset value reads the same as an explicit 0.
     */
    private int country_id;
    private String credential;
    private int credential_type;
    private String email;
    private int encrypt_type;
    private String password;
    /**
     * The array is kept by reference, so changes made to it after setRoles are part of this
     * request too.
     */
    private JsonArray roles;
    private String session_id;
    private String token;

    public ForgetPasswordParam(Context context, int scene) {
        super(context, scene);
    }

    /**
     * Every setter overwrites on each call, so the last value set wins; null is stored as given.
     */
    public ForgetPasswordParam setAccountCode(String account_code) {
        this.account_code = account_code;
        return this;
    }

    public ForgetPasswordParam setAccountName(String account_name) {
        this.account_name = account_name;
        return this;
    }

    public ForgetPasswordParam setAccountType(String account_type) {
        this.account_type = account_type;
        return this;
    }

    public ForgetPasswordParam setCell(String cell) {
        this.cell = cell;
        return this;
    }

    public ForgetPasswordParam setCode(String code) {
        this.code = code;
        return this;
    }

    public ForgetPasswordParam setCountryCode(String country_code) {
        this.country_code = country_code;
        return this;
    }

    public ForgetPasswordParam setCountryId(int country_id) {
        this.country_id = country_id;
        return this;
    }

    public ForgetPasswordParam setCredential(String credential) {
        this.credential = credential;
        return this;
    }

    public ForgetPasswordParam setCredentialType(int credential_type) {
        this.credential_type = credential_type;
        return this;
    }

    public ForgetPasswordParam setEmail(String email) {
        this.email = email;
        return this;
    }

    public ForgetPasswordParam setEncryptType(int encrypt_type) {
        this.encrypt_type = encrypt_type;
        return this;
    }

    public ForgetPasswordParam setPassword(String password) {
        this.password = password;
        return this;
    }

    public ForgetPasswordParam setRoles(JsonArray roles) {
        this.roles = roles;
        return this;
    }

    public ForgetPasswordParam setSessionId(String session_id) {
        this.session_id = session_id;
        return this;
    }

    public ForgetPasswordParam setToken(String token) {
        this.token = token;
        return this;
    }
}
