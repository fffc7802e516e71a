package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;
import com.didi.unifylogin.base.net.LoginScene;

/**
 * Request of the login service's delete account call; setters return this for chaining.
 */
public class DeleteAccountParam extends BaseParam {
    private String cell;
    private String code;
    /**
     * 0 when setCodeType is never called.
     */
    private int code_type;
    private String token;

    public DeleteAccountParam(Context context, int scene) {
        super(context, scene);
    }

    /**
     * Same as passing scene.getSceneNum() to the int constructor.
     */
    public DeleteAccountParam(Context context, LoginScene scene) {
        super(context, scene.getSceneNum());
    }

    public DeleteAccountParam setCell(String cell) {
        this.cell = cell;
        return this;
    }

    public DeleteAccountParam setCode(String code) {
        this.code = code;
        return this;
    }

    public DeleteAccountParam setCodeType(int code_type) {
        this.code_type = code_type;
        return this;
    }

    public DeleteAccountParam setToken(String token) {
        this.token = token;
        return this;
    }
}
