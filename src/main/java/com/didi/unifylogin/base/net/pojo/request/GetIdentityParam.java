package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request of the login service's get identity call; setters return this for chaining.
 */
public class GetIdentityParam extends BaseParam {
    /**
     * account and cell are independent. Either may stay null, and nothing here checks which one is
     * set.
     */
    private String account;
    private String cell;

    public GetIdentityParam(Context context, int scene) {
        super(context, scene);
    }

    public GetIdentityParam setAccount(String account) {
        this.account = account;
        return this;
    }

    public GetIdentityParam setCell(String cell) {
        this.cell = cell;
        return this;
    }
}
