package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request of the login service's sign off call; setters return this for chaining.
 */
public class SignOffParam extends BaseParam {
    /**
     * reason and ticket start null and are stored unchecked. A sign-off without a reason is not
     * refused here.
     */
    private String reason;
    private String ticket;

    public SignOffParam(Context context, int scene) {
        super(context, scene);
    }

    public SignOffParam setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public SignOffParam setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }
}
