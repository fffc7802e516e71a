/*
 * Mutable implementation of OrderFilterCriteria whose objects are built only by create and copyOf,
 * and both of these start from reset. Levels are nullable Integers, so null means unset. Flags is
 * a primitive that defaults to 0. Each setter returns this, so calls can be chained.
 */
package com.didi.sdk.business.api.broadorder.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class OrderFilterCriteriaImpl implements OrderFilterCriteria {

    public Integer mode;

    public Integer maxLevel;

    public Integer minLevel;

    public Integer rangeLevel;

    public int flags;

    /**
     * The mode 3 set here never reaches callers, because both factories call reset right
     * afterwards, which sets MODE_MULTI (2).
     */
    private OrderFilterCriteriaImpl() {
        this.mode = 3;
        this.flags = 0;
    }

    public static OrderFilterCriteria create() {
        return (new OrderFilterCriteriaImpl()).reset();
    }

    public static OrderFilterCriteria copyOf(OrderFilterCriteria criteria) {
        // Returns a new instance holding the given criteria's mode, levels and flags.
        OrderFilterCriteriaImpl copy = new OrderFilterCriteriaImpl();
        copy.reset();
        // Null mode and level values are copied as they are, which leaves those fields unset in
        // the copy; a null criteria argument throws NullPointerException here.
        copy.mode = criteria.getMode();
        copy.maxLevel = criteria.getMaxLevel();
        copy.minLevel = criteria.getMinLevel();
        copy.rangeLevel = criteria.getRangeLevel();
        // Flags is unboxed only when it is non-null, because assigning null to the primitive field
        // would throw; a null keeps the 0 set by reset.
        Integer flags = criteria.getFlags();
        if (flags != null) {
            copy.flags = flags;
        }
        return copy;
    }

    @Override
    public Integer getMode() {
        return mode;
    }

    @Override
    public OrderFilterCriteria setMode(int mode) {
        this.mode = mode;
        return this;
    }

    @Override
    public Integer getMaxLevel() {
        return maxLevel;
    }

    @Override
    public OrderFilterCriteria setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
        return this;
    }

    @Override
    public Integer getMinLevel() {
        return minLevel;
    }

    @Override
    public OrderFilterCriteria setMinLevel(int minLevel) {
        this.minLevel = minLevel;
        return this;
    }

    @Override
    public Integer getRangeLevel() {
        return rangeLevel;
    }

    @Override
    public OrderFilterCriteria setRangeLevel(int rangeLevel) {
        this.rangeLevel = rangeLevel;
        return this;
    }

    @Override
    public Integer getFlags() {
        return flags;
    }

    @Override
    public OrderFilterCriteria setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    @Override
    public OrderFilterCriteria reset() {
        this.mode = MODE_MULTI;
        this.minLevel = null;
        this.maxLevel = null;
        this.rangeLevel = null;
        this.flags = 0;

        return this;
    }

    /**
     * SOURCE retention means the annotation is discarded at compile time, so only its int
     * constants are usable from code.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CriteriaType {
        int TYPE_0 = 0;
        int TYPE_1 = 1;
        int TYPE_2 = 2;
        int TYPE_3 = 3;
        int TYPE_4 = 4;
        int TYPE_5 = 5;
        int TYPE_6 = 6;
        int TYPE_7 = 7;
        int TYPE_8 = 8;
        int TYPE_9 = 9;
    }

}
