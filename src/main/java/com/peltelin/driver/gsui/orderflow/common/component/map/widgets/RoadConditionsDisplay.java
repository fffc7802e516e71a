/*
 * Contract for a road-condition bar: visibility, teardown, moving the car by a percent in [0,1] or
 * back to the start, choosing the weak car style, and setting and reading the bar's height.
 */
package com.peltelin.driver.gsui.orderflow.common.component.map.widgets;

import android.content.Context;

public interface RoadConditionsDisplay {

    /**
     * 隐藏路况条
     */
    void hide();

    /**
     * 显示路况条
     */
    void show();

    /**
     * 销毁
     */
    void destroy();


    /**
     * 重置车到最底部
     */
    void resetCarToStart();

    /**
     * 路况条是否展示
     */
    boolean isConditionsShown();

    /**
     * 获取applicationContext
     */
    Context getAppContext();

    /**
     * 移动车位置
     *
     * @param percent 百分比 [0-1]
     */
    void setCarPercent(float percent);

    /**
     * 是否使用弱样式的车图标
     */
    void setUseWeakCar(boolean useWeak);

    /**
     * 设置路况条高度
     */
    void setLayoutHeight(int limitHeight);

    /**
     * 路况条的真实高度
     */
    int getActuallyHeight();
}
