package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request of the login service's login recommend call; setters return this for chaining.
 */
public class LoginRecommendParam extends BaseParam {
    /**
     * Stays null unless setCell is called, and the value is stored unchecked.
     */
    private String cell;

    public LoginRecommendParam(Context context, int scene) {
        super(context, scene);
    }

    public LoginRecommendParam setCell(String cell) {
        this.cell = cell;
        return this;
    }
}
