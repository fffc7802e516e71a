/*
 * Holds a mutable min and max level, usually built from a ServingOrderInfo through
 * fromServingConfig. It answers the four boolean checks by comparing minLevel alone against fixed
 * values, so at most one check is true at a time; for example, minLevel 2 makes only isPreferred
 * true.
 */
package com.didi.sdk.business.api.broadorder.model;

public class OrderFilterSettingsImpl implements OrderFilterSettings {

    public int minLevel;

    public int maxLevel;

    private OrderFilterSettingsImpl() {
        minLevel = 0;
        maxLevel = 0;
    }

    private OrderFilterSettingsImpl(int minLevel, int maxLevel) {
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
    }

    /**
     * A null config throws NullPointerException. The values are copied without any range check, so
     * min 5 with max 1 is kept as given.
     */
    public static OrderFilterSettings fromServingConfig(com.didi.sdk.business.api.serving.state.ServingOrderInfo config) {
        return new OrderFilterSettingsImpl(config.getMinLevel(), config.getMaxLevel());
    }

    @Override
    public int getMinLevel() {
        return minLevel;
    }

    /**
     * Mutates this object and returns it rather than a copy, so any holder of a shared instance
     * sees the change.
     */
    @Override
    public OrderFilterSettings withMinLevel(int i) {
        return setMinLevel(i);
    }

    public OrderFilterSettingsImpl setMinLevel(int minLevel) {
        this.minLevel = minLevel;
        return this;
    }

    @Override
    public int getMaxLevel() {
        return maxLevel;
    }

    @Override
    public OrderFilterSettings withMaxLevel(int i) {
        return setMaxLevel(i);
    }

    public OrderFilterSettingsImpl setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
        return this;
    }

    @Override
    public boolean isBroadcast() {
        return minLevel == 2011;
    }

    @Override
    public boolean isLocked() {
        return minLevel == 1;
    }

    @Override
    public boolean isPreferred() {
        return minLevel == 2;
    }

    @Override
    public boolean isStrict() {
        return minLevel == 4;
    }

}
