package com.peltelin.driver.broadorder.push.cache;

import com.peltelin.driver.broadorder.model.BroadOrder;
import com.peltelin.driver.broadorder.push.contract.OrderStatusObserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the observers of broadcast orders when an order's status changes, and hands skip orders
 * (those that go straight to serving) to the order listeners.
 */
public final class OrderEventBus {
    private static final OrderEventBus INSTANCE = new OrderEventBus();

    /** Receives orders that skip the order card. */
    public interface OrderListener {
        void onOrder(BroadOrder order);
    }

    /**
     * Copy-on-write lists: each loop walks a snapshot. A callback may add or remove entries
     * without a ConcurrentModificationException, but an entry added mid-loop misses that event.
     */
    private final List<OrderStatusObserver> observers = new CopyOnWriteArrayList<>();
    private final List<OrderListener> listeners = new CopyOnWriteArrayList<>();

    private OrderEventBus() {
    }

    public static OrderEventBus getInstance() {
        return INSTANCE;
    }

    public void addObserver(OrderStatusObserver observer) {
        // Null and duplicates are skipped, so each observer is told once per change.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(OrderStatusObserver observer) {
        observers.remove(observer);
    }

    /**
     * Runs on the caller's thread. Each observer's onStatusChanged is called in turn.
     */
    public void notifyObservers(String orderId) {
        for (OrderStatusObserver observer : observers) {
            observer.onStatusChanged(orderId);
        }
    }

    public void addListener(OrderListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(OrderListener listener) {
        listeners.remove(listener);
    }

    /**
     * Every listener gets the same order object, in the order they were added.
     */
    public void dispatchOrder(BroadOrder order) {
        for (OrderListener listener : listeners) {
            listener.onOrder(order);
        }
    }
}
