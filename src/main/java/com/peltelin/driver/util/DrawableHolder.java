package com.peltelin.driver.util;

import android.graphics.drawable.Drawable;

/**
 * DrawableHolder 是用来持有 drawable 对象的
 */
public class DrawableHolder {
    public Drawable drawable;
}
