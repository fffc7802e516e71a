package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request of the login service's active biz account call; setters return this for chaining.
 */
public class ActiveBizAccountParam extends BaseParam {
    /**
     * Null until setTicket is called.
     */
    private String ticket;

    /**
     * scene is a LoginScene number. appid, role and version are filled in by BaseParam.
     */
    public ActiveBizAccountParam(Context context, int scene) {
        super(context, scene);
    }

    public ActiveBizAccountParam setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }
}
