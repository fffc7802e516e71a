/*
 * Data holder the presenter fills for each order stage and passes to renderOrder, which copies
 * every field onto the view except empty text fields.
 */
package com.peltelin.driver.gsui.orderflow.common.component.bottombar.model;

/**
 * 底部条View加载的数据
 */
public class BottomBarState {
    /**
     * 取消订单
     */
    public String cancelButtonText; // 取消按钮上显示的文字
    public String cancelButtonUrl; // 取消按钮关联的行为链接
    /**
     * Number of cancels left. onCancelOrder opens the cancel page only when this is above zero.
     */
    public int cancelEnableCount;


    /**
     * 展示行程费用
     */
    public boolean costVisible;
    public CharSequence costText;

    /**
     * 底部条文字
     */
    public String primaryText;
    public String secondaryText;

    /**
     * 拨打电话button是否可见
     */
    public boolean callPhoneVisible;

    /**
     * 底部条可点击
     */
    public boolean clickable;
}
