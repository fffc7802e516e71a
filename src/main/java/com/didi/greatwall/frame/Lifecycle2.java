package com.didi.greatwall.frame;

import android.content.Context;

/**
 * 生命周期二
 *
 */
public interface Lifecycle2 {

    /**
     * 将context依附给Component
     * @param context
     */
    public void attach(Context context);

    /**
     * 将context从Component解除
     * @param context
     */
    public void detach(Context context);

}
