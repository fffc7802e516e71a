/*
 * A centered, clickable text view whose checked state is stored in its enabled flag. Checking it
 * disables the view, unchecking enables it, and isDisabled returns the inverse of isEnabled.
 */
package com.peltelin.driver.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * 单选按钮
 */
public class CheckButton extends RideTextView {

    public CheckButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
    }

    /**
     * 设置是否可用
     *
     * @param checked false 可用，true 不可点击
     */
    public void setChecked(boolean checked) {
        if (checked) {
            setEnabled(false);
        } else {
            setEnabled(true);
        }
    }

    /**
     * 是否不可点击
     */
    public boolean isDisabled() {
        return !isEnabled();
    }
}
