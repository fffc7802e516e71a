/*
 * Holds a single boolean, fixed in the constructor and only readable afterwards.
 */
package com.didichuxing.map.maprouter.sdk.base.a;

public class OrderFlag {
    private boolean value = false;

    public OrderFlag(boolean value) {
        this.value = value;
    }


    public boolean getValue(){
        return value;
    }
}
