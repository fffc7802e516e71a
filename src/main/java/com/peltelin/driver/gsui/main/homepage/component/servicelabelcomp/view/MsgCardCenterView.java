/*
 * Clickable entry to the message center. It uses layout_card_msg_center and, once its views are
 * created, makes the whole layout open DriverMsgActivity through MsgCardCenterClickListener.
 */
package com.peltelin.driver.gsui.main.homepage.component.servicelabelcomp.view;

import android.content.Context;
import android.util.AttributeSet;

import com.peltelin.driver.R;
import com.peltelin.driver.gsui.base.BaseLayout;

public class MsgCardCenterView extends BaseLayout {
    public MsgCardCenterView(Context context) {
        super(context);
    }

    public MsgCardCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgCardCenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_card_msg_center;
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();

        // The listener is set on the layout itself, so a tap anywhere in it that no child consumes
        // opens the message center.
        setOnClickListener(new MsgCardCenterClickListener(this));
    }

}
