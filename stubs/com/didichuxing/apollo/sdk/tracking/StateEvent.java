/*
 * Stand-in for the Apollo toggle SDK: a tracking event about the state of a toggle.
 */
package com.didichuxing.apollo.sdk.tracking;

public class StateEvent extends Event {
    public StateEvent(String name) {
        super(name);
    }
}
