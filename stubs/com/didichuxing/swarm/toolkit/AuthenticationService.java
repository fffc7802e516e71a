/*
 * Stand-in for the swarm toolkit (services shared between swarm bundles): the signed-in state.
 */
package com.didichuxing.swarm.toolkit;

public interface AuthenticationService {
    boolean isAuthenticated();

    void addOnAuthenticationChangeListener(OnAuthenticationChangeListener listener);

    void removeOnAuthenticationChangeListener(OnAuthenticationChangeListener listener);
}
