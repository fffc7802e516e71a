/*
 * Inflates the title bar's middle layout into this frame and gives get and set access to the title
 * text view found in it. TitleBar makes one instance and reuses it for every title it shows.
 */
package com.peltelin.driver.sdk.widget.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.peltelin.driver.R;

/**
 * 顶部栏中间控件
 */
public class DefaultTitleMiddleView extends FrameLayout {

    private TextView mTitleName;

    public DefaultTitleMiddleView(Context context) {
        this(context, null);
    }

    public DefaultTitleMiddleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultTitleMiddleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.sparrow_sdk_titlebar_default_middle, this);
        mTitleName = (TextView) findViewById(R.id.title_bar_name);
    }

    public String getText() {
        CharSequence txt = mTitleName.getText();
        // A null text comes back as an empty string, so this method never returns null.
        return txt == null ? "" : txt.toString();
    }

    public void setText(String txt) {
        mTitleName.setText(txt);
    }
}
