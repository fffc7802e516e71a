/*
 * Reacts to sign-in changes from the swarm toolkit. When the authentication service reports a
 * signed-in user, it refreshes the Apollo toggles and then runs the client's login handling.
 * Sign-out events do nothing.
 */
package com.didichuxing.apollo.sdk.swarm;

import com.didichuxing.swarm.toolkit.AuthenticationChangeEvent;
import com.didichuxing.swarm.toolkit.OnAuthenticationChangeListener;

class AuthenticationChangeListener implements OnAuthenticationChangeListener {

    final ApolloActivator activator;
    final com.didichuxing.swarm.toolkit.AuthenticationService auth;

    AuthenticationChangeListener(ApolloActivator activator, com.didichuxing.swarm.toolkit.AuthenticationService auth) {
        this.activator = activator;
        this.auth = auth;
    }

    @Override
    public void onAuthenticationChanged(AuthenticationChangeEvent evt) {
        // The event object is ignored, and the current state is read back from the service
        // instead.
        if (auth.isAuthenticated()) {
            com.didichuxing.apollo.sdk.ApolloClient.update();
            com.didichuxing.apollo.sdk.ApolloClient.handleLogin();
        }
    }
}
