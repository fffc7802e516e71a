package com.peltelin.driver.broadorder.push.contract;

/**
 * Told when the status of a broadcast order changes (grabbed elsewhere, failed, cancelled).
 */
public interface OrderStatusObserver {

    /**
     * key is the value passed to notifyObservers.
     */
    void onStatusChanged(String key);
}
