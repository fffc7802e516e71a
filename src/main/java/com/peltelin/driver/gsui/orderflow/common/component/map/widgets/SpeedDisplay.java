package com.peltelin.driver.gsui.orderflow.common.component.map.widgets;

import android.view.View;

/**
 * Speed badge with two styles whose constant values are 1 for blue and 2 for red.
 */
public interface SpeedDisplay {
    // 红色样式
    int STYLE_RED = 2;
    // 蓝色样式
    int STYLE_BLUE = 1;

    // 显示蓝色速度
    void showBlueSpeed(int speed, boolean isNightModel);

    // 显示红色速度
    void showRedSpeed(int speed, boolean isNightModel);

    // 隐藏
    void hide();

    // 显示
    void show();

    // 速度是否已经在显示
    boolean isSpeedShown();

    // 获取速度背板 View
    View getSpeedView();
}
