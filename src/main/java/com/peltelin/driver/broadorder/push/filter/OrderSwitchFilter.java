package com.peltelin.driver.broadorder.push.filter;

/**
 * Drops new orders while one is being pulled or queried: the switch is off then.
 */
public class OrderSwitchFilter extends BaseOrderFilter {

    /** Off while an order is pulled or its grab status queried. */
    public static volatile boolean enabled = true;

    /**
     * The switch starts on, so orders pass until it is turned off.
     */
    public OrderSwitchFilter() {
        super("order switch off");
    }

    @Override
    boolean isActive() {
        return !enabled;
    }
}
