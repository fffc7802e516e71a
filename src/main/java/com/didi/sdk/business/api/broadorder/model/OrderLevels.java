/*
 * Constant holder declaring two integer level values, 3 and 4.
 */
package com.didi.sdk.business.api.broadorder.model;

public interface OrderLevels {

    int LEVEL_THREE = 3;
    int LEVEL_FOUR = 4;

}
