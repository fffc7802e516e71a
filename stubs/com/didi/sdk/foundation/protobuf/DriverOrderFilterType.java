/*
 * Stand-in for the push protocol's order filter type (com.didi.sdk.foundation.protobuf, outside
 * code, generated from the push protocol): which orders a driver's filter lets through.
 */
package com.didi.sdk.foundation.protobuf;

public enum DriverOrderFilterType {
    DriverOrderFilterTypeAll(0),
    DriverOrderFilterTypeLevel(1);

    private final int value;

    DriverOrderFilterType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
