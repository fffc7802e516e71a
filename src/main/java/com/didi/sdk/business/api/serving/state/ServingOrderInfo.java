package com.didi.sdk.business.api.serving.state;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.OrderServiceProvider;

public interface ServingOrderInfo extends
        IMServiceProvider.OrderInfo, OrderServiceProvider.Order {
    /**
     * FLAG_ACTIVE and FLAG_VISIBLE share the value 1, so a bit test alone cannot tell them apart.
     */
    int FLAG_ACTIVE = 0b1;// 单一主状态标志
    int FLAG_VISIBLE = 0b1;// 具体不同组件 flag

    /**
     * 当前订单是否为专线
     * */
    boolean isSpecialRoute();

    /**
     * 当前订单是否为拼车单
     */
    boolean isCarpool();

    /**
     * 当前订单是否为伴随订单
     */
    boolean isPriority();

    /**
     * 当前订单是否允许急接单
     */
    boolean isInstantAllowed();

    /**
     * 当前订单是否包含宠物特征
     */
    boolean isPetAllowed();

    /**
     * 当前订单是否包含行李特征
     */
    boolean isLuggageAllowed();

    /**
     * 儿童座椅
     */
    boolean isChildSeatNeeded();

    /**
     * 当前订单的起点信息
     */
    MapServiceProvider.Poi getStartPoi();

    /**
     * 当前订单的终点信息
     */
    MapServiceProvider.Poi getEndPoi();

    /**
     * 当前订单的额外文字配置
     */
    ExtraConfig getExtraConfig();

    /**
     * 当前订单状态
     */
    @Override
    int getOrderStatus();

    /**
     * 主键 id
     */
    String getOrderId();

    /**
     * getStatus is a separate method from getOrderStatus, which overrides the one inherited from
     * OrderServiceProvider.Order.
     */
    int getStatus();

    boolean isFinished();

    boolean isCanceled();

    boolean isPaid();

    boolean isRated();

    boolean isShared();

    int getCount();

    boolean isReserved();

    boolean isUrgent();

    boolean isAutoAssigned();

    boolean isPending();

    /** The lowest order level the driver takes. */
    int getMinLevel();

    /** The highest order level the driver takes. */
    int getMaxLevel();

    /**
     * ExtraConfig holds extra per-order settings, and its deadline is an absolute time in
     * milliseconds rather than a duration.
     */
    interface ExtraConfig {

        boolean isEnabled();

        /**
         * 时间戳 millis
         */
        long getDeadline();
    }
}
