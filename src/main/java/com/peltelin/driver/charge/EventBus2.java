/*
 * Lazily created singleton using the holder idiom. The first getInstance builds the
 * ChargeReceiverManager, which registers the push subscriber, so fee pushes are handled only from
 * that call on.
 */
package com.peltelin.driver.charge;

public final class EventBus2 {

    public static final EventBus2 getInstance() {
        return SingletonHolder.instance;
    }

    private static final class SingletonHolder {
        static final EventBus2 instance = new EventBus2();
    }

    private final ChargeReceiverManager manager;

    private EventBus2() {
        this.manager = new ChargeReceiverManager();
    }

    public void addListener(OrderEventListener listener) {
        manager.addListener(listener);
    }

    public void removeListener(OrderEventListener listener) {
        manager.removeListener(listener);
    }

}
