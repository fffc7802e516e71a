/*
 * Inflates the title bar's right-hand layout into this frame and lets the caller set the label of
 * the text view in it. TitleBar puts it in its right slot only when both a label and a click
 * listener are given.
 */
package com.peltelin.driver.sdk.widget.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.peltelin.driver.R;

/**
 * 顶部栏右侧控件
 */
public class DefaultTitleRightView extends FrameLayout {

    private TextView mRightBtn;

    public DefaultTitleRightView(Context context) {
        this(context, null);
    }

    public DefaultTitleRightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultTitleRightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.sparrow_sdk_titlebar_default_right, this);
        mRightBtn = (TextView) findViewById(R.id.titlebar_right_btn);
    }

    public void setText(String txt) {
        mRightBtn.setText(txt);
    }
}
