package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request of the login service's reset password call; setters return this for chaining.
 */
public class ResetPasswordParam extends BaseParam {
    private String password;
    private String phone;
    private String token;
    /**
     * session_id has no setter. Only the (Context, String) constructor fills it.
     */
    private String session_id;
    private String confirm_password;
    private int encrypt_type;

    public ResetPasswordParam(Context context, int scene) {
        super(context, scene);
    }

    /**
     * Always uses the SCENE_RESET_PWD scene. Use the int constructor for any other scene.
     */
    public ResetPasswordParam(Context context, String sessionId) {
        super(context, com.didi.unifylogin.base.net.LoginScene.SCENE_RESET_PWD.getSceneNum());
        this.session_id = sessionId;
    }

    public ResetPasswordParam setConfirmPassword(String confirmPassword) {
        this.confirm_password = confirmPassword;
        return this;
    }

    public ResetPasswordParam setEncryptType(int encryptType) {
        this.encrypt_type = encryptType;
        return this;
    }

    public ResetPasswordParam setPassword(String password) {
        this.password = password;
        return this;
    }

    public ResetPasswordParam setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public ResetPasswordParam setToken(String token) {
        this.token = token;
        return this;
    }
}
