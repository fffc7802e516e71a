/*
 * Stand-in for the swarm toolkit (services shared between swarm bundles): told of AuthenticationChangeEvent.
 */
package com.didichuxing.swarm.toolkit;

public interface OnAuthenticationChangeListener extends java.util.EventListener {
    void onAuthenticationChanged(AuthenticationChangeEvent event);
}
