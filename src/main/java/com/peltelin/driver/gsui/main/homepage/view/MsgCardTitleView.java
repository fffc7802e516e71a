/*
 * Card title view that only names its layout, layout_card_common_title, for BaseLayout. Its three
 * constructors pass straight through, so the view can be built in code or inflated from XML.
 */
package com.peltelin.driver.gsui.main.homepage.view;

import android.content.Context;
import android.util.AttributeSet;

import com.peltelin.driver.R;
import com.peltelin.driver.gsui.base.BaseLayout;

/**
 * 卡片标题组件
 */
public class MsgCardTitleView extends BaseLayout {

    public MsgCardTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MsgCardTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgCardTitleView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_card_common_title;
    }
}
