/*
 * Wraps one boolean set at construction and exposes it read-only.
 */
package com.didichuxing.map.maprouter.sdk.base.a;

public class ValidityFlag {
    private boolean value;

    public ValidityFlag(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }

}
