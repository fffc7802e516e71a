/*
 * Reports the user id from the activator's pluggable source, falling back to the empty string
 * while no source is set.
 */
package com.didichuxing.apollo.sdk.swarm;

import com.didichuxing.apollo.sdk.UserIdProvider;

class UserIdSupplier implements UserIdProvider {

    final ApolloActivator activator;

    UserIdSupplier(ApolloActivator activator) {
        this.activator = activator;
    }

    @Override
    public String getUserId() {
        if (activator.userIdSource == null) {
            return "";
        }
        return activator.userIdSource.fetchUserId();
    }
}
