/*
 * Supplies the Apollo client's request context. User id and token come from the current user's
 * info bundle, and the locator id comes from the locator service. Coordinates and city ids come
 * from the static fields written by the location and city listeners. Values are read on every
 * call, so each one reflects the latest event.
 */
package com.didichuxing.apollo.sdk.swarm;

import com.didichuxing.apollo.sdk.InfoProvider;
import com.didichuxing.swarm.toolkit.UserService;

class SwarmInfoProvider implements InfoProvider {

    final ApolloActivator activator;
    final UserService session;
    final com.didichuxing.swarm.toolkit.LocatorService locator;

    SwarmInfoProvider(ApolloActivator activator, UserService session, com.didichuxing.swarm.toolkit.LocatorService locator) {
        this.activator = activator;
        this.session = session;
        this.locator = locator;
    }

    @Override
    public String getUid() {
        // The value is fetched from the user service on every call rather than cached, so a login
        // change shows up at the next request.
        return session.getUserInfo().getString("uid");
    }

    @Override
    public String getToken() {
        return session.getUserInfo().getString("token");
    }

    @Override
    public String getLatitude() {
        return ApolloActivator.latitude;
    }

    @Override
    public String getLongitude() {
        return ApolloActivator.longitude;
    }

    @Override
    public String getCityId() {
        return ApolloActivator.cityId;
    }

    @Override
    public String getCachedCityId() {
        return ApolloActivator.cachedCityId;
    }

    @Override
    public String getLocatorId() {
        return locator.getLocatorId();
    }

    @Override
    public String getDefaultValue() {
        return "";
    }
}
