/*
 * Contract for a min and max level pair with fluent setters, plus four boolean state checks.
 */
package com.didi.sdk.business.api.broadorder.model;

public interface OrderFilterSettings {

    int getMinLevel();

    OrderFilterSettings withMinLevel(int i);

    int getMaxLevel();

    OrderFilterSettings withMaxLevel(int i);

    boolean isBroadcast();

    boolean isLocked();

    boolean isPreferred();

    boolean isStrict();

}
