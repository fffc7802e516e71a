/*
 * Contract for a mutable, chainable set of order filter criteria: a mode, three optional levels
 * and flags, plus a reset to defaults.
 */
package com.didi.sdk.business.api.broadorder.model;

public interface OrderFilterCriteria {

    int MODE_NONE = 0;
    int MODE_SINGLE = 1;
    int MODE_MULTI = 2;

    /**
     * These alternates share the values 1 and 2 with MODE_SINGLE and MODE_MULTI, so a stored mode
     * cannot tell them apart.
     */
    int MODE_ALT_SINGLE = 1;
    int MODE_ALT_MULTI = 2;

    int MODE_TRIPLE = 3;
    int MODE_QUAD = 4;
    int MODE_FIVE = 5;
    int MODE_SIX = 6;

    int STATUS_1001 = 1001;
    int STATUS_1002 = 1002;
    int STATUS_1003 = 1003;
    int STATUS_1004 = 1004;

    OrderFilterCriteria setMode(int mode);

    Integer getMode();

    OrderFilterCriteria setMaxLevel(int maxLevel);

    Integer getMaxLevel();

    OrderFilterCriteria setMinLevel(int minLevel);

    Integer getMinLevel();

    OrderFilterCriteria setRangeLevel(int rangeLevel);

    Integer getRangeLevel();

    OrderFilterCriteria setFlags(int flags);

    Integer getFlags();

    OrderFilterCriteria reset();

}
