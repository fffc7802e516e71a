/*
 * Stand-in for the swarm toolkit (services shared between swarm bundles): the signed-in state changed.
 */
package com.didichuxing.swarm.toolkit;

public class AuthenticationChangeEvent extends java.util.EventObject {
    public AuthenticationChangeEvent(Object source) {
        super(source);
    }
}
