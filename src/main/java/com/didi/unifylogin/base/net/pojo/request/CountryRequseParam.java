package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request of the login service's country requse call; setters return this for chaining.
 */
public class CountryRequseParam extends BaseParam {
    /**
     * Carries only the BaseParam fields.
     */
    public CountryRequseParam(Context context, int scene) {
        super(context, scene);
    }
}
