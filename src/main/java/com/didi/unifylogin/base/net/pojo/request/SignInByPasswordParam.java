package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request of the login service's sign in by password call; setters return this for chaining.
 */
public class SignInByPasswordParam extends SignInBaseParam {
    /**
     * Extends SignInBaseParam, like SignInByCodeParam.
     */
    private String cell;
    /**
     * 0 until setEncryption is called. The password is stored as given, whatever this value is.
     */
    private int encryption;
    private String password;

    public SignInByPasswordParam(Context context, int scene) {
        super(context, scene);
    }

    public SignInByPasswordParam setCell(String cell) {
        this.cell = cell;
        return this;
    }

    public SignInByPasswordParam setEncryption(int encryption) {
        this.encryption = encryption;
        return this;
    }

    public SignInByPasswordParam setPassword(String password) {
        this.password = password;
        return this;
    }
}
