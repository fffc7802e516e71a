/*
 * Supplies the back-navigation layout and its text view to ActivityHelper, but only for route type
 * 1; other types get no view.
 */
package com.peltelin.driver.gsui.base;

import android.view.View;
import android.widget.TextView;

import com.peltelin.driver.R;
import com.peltelin.driver.sdk.util.ActivityHelper;

/**
 * 导航回退视图提供器：类型为 1 时提供返回按钮布局与其文本视图
 */
@SuppressWarnings("all")
class NavBackViewProvider implements ActivityHelper.RouteRequester {

    final DriverApplicationDelegate delegate;

    NavBackViewProvider(DriverApplicationDelegate self) {
        this.delegate = self;
    }

    @Override
    public TextView findNavBackText(int type, View rootView) {
        if (type == 1) {
            // Looks up the text view inside the view built from the layout returned below.
            return rootView.findViewById(R.id.nav_back_tv);
        } else {
            return null;
        }
    }

    @Override
    public int getNavBackLayout(int type) {
        // -1 signals that there is no layout for any type other than 1.
        return type == 1 ? R.layout.view_nav_back_layout : -1;
    }
}
