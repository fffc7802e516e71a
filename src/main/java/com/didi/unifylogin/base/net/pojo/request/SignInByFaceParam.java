package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;
import com.google.gson.JsonArray;

/**
 * Request of the login service's sign in by face call; setters return this for chaining.
 */
public class SignInByFaceParam extends BaseParam {
    private String access_token;
    private String cell;
    private String code;
    private String country_code;
    private int country_id;
    private JsonArray roles;

    public SignInByFaceParam(Context context, int scene) {
        super(context, scene);
    }

    public SignInByFaceParam setAccessToken(String access_token) {
        this.access_token = access_token;
        return this;
    }

    public SignInByFaceParam setCell(String cell) {
        this.cell = cell;
        return this;
    }

    public SignInByFaceParam setCode(String code) {
        this.code = code;
        return this;
    }

    public SignInByFaceParam setCountryCode(String country_code) {
        this.country_code = country_code;
        return this;
    }

    public SignInByFaceParam setCountryId(int country_id) {
        this.country_id = country_id;
        return this;
    }

    /**
     * Overridden only to narrow the return type, so chains keep SignInByFaceParam. BaseParam
     * stores the role.
     */
    @Override
    public SignInByFaceParam setRole(int role) {
        super.setRole(role);
        return this;
    }

    /**
     * role (a single int set through setRole) and roles (the caller's array, not a copy) are
     * separate values.
     */
    public SignInByFaceParam setRoles(JsonArray roles) {
        this.roles = roles;
        return this;
    }
}
