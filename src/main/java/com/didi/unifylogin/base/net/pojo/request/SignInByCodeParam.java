package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;
import com.google.gson.JsonArray;

/**
 * Request of the login service's sign in by code call; setters return this for chaining.
 */
public class SignInByCodeParam extends SignInBaseParam {
    /**
     * Unset fields keep Java defaults: null for the strings and roles, 0 for country_id and
     * credential_type.
     */
    private String captcha_token;
    private String cell;
    private String code;
    private String country_code;
    private int country_id;
    private String credential;
    private int credential_type;
    private String email;
    private JsonArray roles;

    /**
     * Extends SignInBaseParam rather than BaseParam directly, as SignInByPasswordParam does.
     */
    public SignInByCodeParam(Context context, int scene) {
        super(context, scene);
    }

    public SignInByCodeParam setCaptchaToken(String captcha_token) {
        this.captcha_token = captcha_token;
        return this;
    }

    public SignInByCodeParam setCell(String cell) {
        this.cell = cell;
        return this;
    }

    public SignInByCodeParam setCode(String code) {
        this.code = code;
        return this;
    }

    public SignInByCodeParam setCountryCode(String country_code) {
        this.country_code = country_code;
        return this;
    }

    public SignInByCodeParam setCountryId(int country_id) {
        this.country_id = country_id;
        return this;
    }

    public SignInByCodeParam setCredential(String credential) {
        this.credential = credential;
        return this;
    }

    public SignInByCodeParam setCredentialType(int credential_type) {
        this.credential_type = credential_type;
        return this;
    }

    public SignInByCodeParam setEmail(String email) {
        this.email = email;
        return this;
    }

    /**
     * Stores the caller's array itself, so later changes to it show in this request.
     */
    public SignInByCodeParam setRoles(JsonArray roles) {
        this.roles = roles;
        return this;
    }
}
