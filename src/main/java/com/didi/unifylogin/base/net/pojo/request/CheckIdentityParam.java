package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request of the login service's check identity call; setters return this for chaining.
 */
public class CheckIdentityParam extends BaseParam {
    /**
     * Fields left unset stay null.
     */
    private String cell;
    private String id_number;
    private String name;

    /**
     * scene is a LoginScene number.
     */
    public CheckIdentityParam(Context context, int scene) {
        super(context, scene);
    }

    public CheckIdentityParam setCell(String cell) {
        this.cell = cell;
        return this;
    }

    public CheckIdentityParam setIdNumber(String id_number) {
        this.id_number = id_number;
        return this;
    }

    public CheckIdentityParam setName(String name) {
        this.name = name;
        return this;
    }
}
