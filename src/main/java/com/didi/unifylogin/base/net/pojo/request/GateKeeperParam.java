package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request of the login service's gate keeper call; setters return this for chaining.
 */
public class GateKeeperParam extends BaseParam {
    /**
     * Both fields start null and are set independently. Nothing here requires cell, one_key_phone
     * or both.
     */
    private String cell;
    private String one_key_phone;

    public GateKeeperParam(Context context, int scene) {
        super(context, scene);
    }

    public GateKeeperParam setCell(String cell) {
        this.cell = cell;
        return this;
    }

    public GateKeeperParam setOneKeyPhone(String one_key_phone) {
        this.one_key_phone = one_key_phone;
        return this;
    }
}
