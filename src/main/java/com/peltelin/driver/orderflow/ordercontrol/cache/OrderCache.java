/*
 * Process-wide singleton cache of orders keyed by order id, plus a separately held current order.
 * addOrder and putOrder ignore orders whose id is null or empty. putOrder carries the cached
 * entry's local data over to the incoming object and makes it the current order when the ids
 * match, so refreshes through updateOrders keep local state. removeOrder also calls
 * OrderHelper.notifyOrderDeleted, but clearOrders does not. getCurrentOrder and setCurrentOrder
 * guard currentOrder with lock.
 */
package com.peltelin.driver.orderflow.ordercontrol.cache;

import android.text.TextUtils;

import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.orderflow.common.util.OrderHelper;
import com.peltelin.driver.sdk.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 订单缓存
 */
public final class OrderCache {

    /**
     * key is order id
     */
    private final ConcurrentHashMap<String, NOrderInfo> orderMap = new ConcurrentHashMap<>();
    /**
     * Guards currentOrder in getCurrentOrder and setCurrentOrder.
     */
    private final Object lock = new Object();
    /**
     * Need not be in orderMap; setCurrentOrder stores whatever it is given, including null.
     */
    private NOrderInfo currentOrder;

    private OrderCache() {

    }

    /**
     * Bill Pugh Singleton Design
     */
    private static class OrderCacheHolder {
        private static final OrderCache instance = new OrderCache();
    }

    public static OrderCache getInstance() {
        return OrderCacheHolder.instance;
    }

    public NOrderInfo getCurrentOrder() {
        synchronized (lock) {
            return currentOrder;
        }
    }

    public void setCurrentOrder(NOrderInfo currentOrder) {
        synchronized (lock) {
            this.currentOrder = currentOrder;
        }
    }

    public void updateOrders(ArrayList<NOrderInfo> orders) {
        // A null or empty list leaves the cache unchanged.
        if (orders == null || orders.isEmpty()) {
            return;
        }
        for (NOrderInfo orderInfo : orders) {
            // Skips entries that putOrder would reject, without stopping the loop.
            if(isInvalid(orderInfo)){
                continue;
            }
            putOrder(orderInfo);
        }
    }

    /**
     * 添加订单到缓存，保留已缓存订单的本地数据
     *
     * @param order
     */
    public void putOrder(NOrderInfo order) {
        if (!isValid(order)) {
            return;
        }
        // Example: the cache holds order A with local data L, and a fresh A arrives from the
        // server; after this step the fresh A carries L and replaces the old object.
        NOrderInfo oldOrder = orderMap.get(order.mOrderId);
        if (!isInvalid(oldOrder)) {
            order.mLocalOrderData = oldOrder.mLocalOrderData;
        }
        // Keeps currentOrder pointing at the newest object for that id, so getCurrentOrder and
        // getActiveOrder see the fresh status.
        if( currentOrder != null && order.mOrderId.equals(currentOrder.mOrderId)){
            currentOrder = order;
        }
        orderMap.put(order.mOrderId, order);
    }

    /**
     * 从缓存中删除订单
     *
     * @param orderId
     */
    public void removeOrder(String orderId) {
        if (StringUtils.isEmpty(orderId)) {
            return;
        }
        orderMap.remove(orderId);
        // Sends the delete broadcast even when no entry existed for the id.
        OrderHelper.notifyOrderDeleted(orderId);
    }

    /**
     * 清除所有订单
     */
    public void clearOrders() {
        // Leaves currentOrder as it is and sends no delete broadcasts.
        orderMap.clear();
    }

    /**
     * 添加订单到缓存
     *
     * @param order
     */
    public void addOrder(NOrderInfo order) {
        if (isInvalid(order)) {
            return;
        }
        // Unlike putOrder, replaces any cached entry outright, without carrying over local data or
        // refreshing currentOrder.
        orderMap.put(order.mOrderId, order);
    }

    /**
     * 更新缓存中订单的status
     *
     * @param orderId
     * @param status
     */
    public void updateStatus(String orderId, int status) {
        NOrderInfo order = getOrder(orderId);
        if (isInvalid(order)) {
            return;
        }
        // Changes the cached object in place, so currentOrder sees the new status too when it is
        // the same object.
        order.mStatus = status;
    }

    /**
     * 根据订单id获取订单实体
     *
     * @param orderId
     * @return 订单实体 or null
     */
    public NOrderInfo getOrder(String orderId) {
        // A null or empty id returns null before the lookup, since ConcurrentHashMap.get throws on
        // a null key.
        if (TextUtils.isEmpty(orderId)) {
            return null;
        }
        return orderMap.get(orderId);
    }

    /**
     * The first order in the pool with a non-empty id, or null when there is none.
     */
    public NOrderInfo getPooledOrder() {
        // ConcurrentHashMap iteration order is unspecified, so with several cached orders which
        // one counts as first is arbitrary.
        for (NOrderInfo order : orderMap.values()) {
            if (order != null && !TextUtils.isEmpty(order.mOrderId)) {
                return order;
            }
        }
        return null;
    }

    /**
     * OrderHelper.onOrderEnd relies on this result: it returns the id only when the first valid
     * order's isFinished() is true, and otherwise returns null without looking at later orders.
     */
    public String findActiveOrderId() {
        // 只看第一个有效的订单
        Iterator<NOrderInfo> iterator = orderMap.values().iterator();
        while (iterator.hasNext()) {
            NOrderInfo order = iterator.next();
            if(isInvalid(order)){
                continue;
            }
            return order.isFinished() ? order.mOrderId : null;
        }
        return null;
    }

    private boolean isValid(NOrderInfo order){
        return !isInvalid(order);
    }

    private boolean isInvalid(NOrderInfo order){
        return order == null || StringUtils.isEmpty(order.mOrderId);
    }

    /**
     * 获得当前订单
     *
     * @return NOrderInfo or null
     */
    public NOrderInfo getActiveOrder() {
        // Returns the current order only when isFinished() is true; with no current order, or an
        // unfinished one, it returns null.
        NOrderInfo order = currentOrder;
        if (order == null || !order.isFinished()) {
            return null;
        }
        return order;
    }

    public void setPlusData(String oid, String data) {
        NOrderInfo order = getOrder(oid);
        if(isInvalid(order)){
            return;
        }
        // Writes into the order's local data, which putOrder carries over on later refreshes of
        // the same id.
        order.mLocalOrderData.mPlusData = data;
    }

    public String getPlusData(String oid) {
        NOrderInfo order = getOrder(oid);
        if(!isInvalid(order)){
            // An unknown or invalid id gives null.
            return order.mLocalOrderData.mPlusData;
        }
        return null;
    }
}
