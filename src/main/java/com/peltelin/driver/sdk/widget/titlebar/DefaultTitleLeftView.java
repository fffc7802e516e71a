package com.peltelin.driver.sdk.widget.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.peltelin.driver.R;

/**
 * 顶部栏左侧返回控件
 */
public class DefaultTitleLeftView extends FrameLayout {

    public DefaultTitleLeftView(Context context) {
        this(context, null);
    }

    public DefaultTitleLeftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so the layout is inflated once and attached as this
     * view's child.
     */
    public DefaultTitleLeftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.sparrow_sdk_titlebar_default_left, this);
    }
}
