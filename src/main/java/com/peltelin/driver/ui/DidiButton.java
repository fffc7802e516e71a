/*
 * A Button subclass whose three constructors each call init(), which is empty, so it draws and
 * behaves like a plain Button.
 */
package com.peltelin.driver.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class DidiButton extends Button {

    public DidiButton(Context context) {
        super(context);
        init();
    }

    public DidiButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DidiButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }
}
