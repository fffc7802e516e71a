package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;
import com.didi.unifylogin.base.net.LoginScene;

/**
 * Request of the login service's verify code call; setters return this for chaining.
 */
public class VerifyCodeParam extends BaseParam {
    private String cell;
    private String code;

    public VerifyCodeParam(Context context, int scene) {
        super(context, scene);
    }

    /**
     * Same as the int constructor, using scene.getSceneNum(). A null scene throws
     * NullPointerException.
     */
    public VerifyCodeParam(Context context, LoginScene scene) {
        super(context, scene.getSceneNum());
    }

    public VerifyCodeParam setCell(String cell) {
        this.cell = cell;
        return this;
    }

    public VerifyCodeParam setCode(String code) {
        this.code = code;
        return this;
    }
}
