package com.didi.sdk.foundation.swarm;

import android.location.Location;
import android.os.Bundle;

import com.didi.sdk.business.api.BusinessApplication;
import com.didi.sdk.business.api.DriverInfoServiceProvider;
import com.didi.sdk.business.api.LocationService;
import com.didi.sdk.business.api.Tracker;
import com.didi.sdk.business.api.UserInfoManager;
import com.didichuxing.apollo.sdk.swarm.ApolloActivator;
import com.didichuxing.swarm.toolkit.AuthenticationChangeEvent;
import com.didichuxing.swarm.toolkit.AuthenticationService;
import com.didichuxing.swarm.toolkit.EventService;
import com.didichuxing.swarm.toolkit.LocatorService;
import com.didichuxing.swarm.toolkit.OnAuthenticationChangeListener;
import com.didichuxing.swarm.toolkit.OnCityChangeListener;
import com.didichuxing.swarm.toolkit.OnLocationChangeListener;
import com.didichuxing.swarm.toolkit.UserService;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The host's bundle: it offers the swarm bundles the driver's account, login state, location and
 * event tracking, from the SDK's business services, and the toggle bundle the driver's id.
 */
public class Activator implements BundleActivator {
    /** The bundles the host starts after itself. */
    public static final List<String> BUNDLES = Collections.unmodifiableList(Arrays.asList(
            "com.didichuxing.apollo.sdk.swarm.ApolloActivator"));

    private final BusinessApplication application;

    public Activator(BusinessApplication application) {
        this.application = application;
    }

    @Override
    public void start(BundleContext context) {
        // Services are registered here so that they exist before the bundles in BUNDLES start,
        // since the host starts those after itself. No service properties are given.
        context.registerService(UserService.class, new HostUserService(), null);
        context.registerService(AuthenticationService.class, new HostAuthenticationService(), null);
        context.registerService(com.didichuxing.swarm.toolkit.LocationService.class, new HostLocationService(), null);
        context.registerService(LocatorService.class, new HostLocatorService(), null);
        context.registerService(EventService.class, new HostEventService(), null);
        // The uid is read on every call, not captured here, so it follows logins after start.
        context.registerService(ApolloActivator.UserIdSource.class, (ApolloActivator.UserIdSource) () -> UserInfoManager.getInstance().getUid(), null);
    }

    /**
     * Nothing is unregistered here. The OSGi framework unregisters a bundle's services when that
     * bundle stops.
     */
    @Override
    public void stop(BundleContext context) {
    }

    /**
     * Builds a new Bundle on each call from the values at that moment, so no caller shares or
     * changes another's copy.
     */
    static final class HostUserService implements UserService {
        @Override
        public Bundle getUserInfo() {
            Bundle info = new Bundle();
            info.putString("uid", UserInfoManager.getInstance().getUid());
            info.putString("phone", UserInfoManager.getInstance().getPhone());
            info.putString("token", UserInfoManager.getInstance().getToken());
            return info;
        }
    }

    static final class HostAuthenticationService implements AuthenticationService {
        /**
         * Keeps the forwarder registered for each listener, so removal can hand the same object
         * back to UserInfoManager.
         */
        private final Map<OnAuthenticationChangeListener, DriverInfoServiceProvider.LoginListener> listeners = new HashMap<>();

        @Override
        public boolean isAuthenticated() {
            return UserInfoManager.getInstance().isLoggedIn();
        }

        /**
         * Synchronized so that the map and the registrations with UserInfoManager change together.
         */
        @Override
        public synchronized void addOnAuthenticationChangeListener(OnAuthenticationChangeListener listener) {
            // The login flag is not passed on. The event only carries this service as its source,
            // so listeners call isAuthenticated to learn the state.
            DriverInfoServiceProvider.LoginListener forwarder =
                    loggedIn -> listener.onAuthenticationChanged(new AuthenticationChangeEvent(this));
            listeners.put(listener, forwarder);
            UserInfoManager.getInstance().addLoginStateListener(forwarder);
        }

        @Override
        public synchronized void removeOnAuthenticationChangeListener(OnAuthenticationChangeListener listener) {
            // A listener that was never added finds no forwarder and is ignored.
            DriverInfoServiceProvider.LoginListener forwarder = listeners.remove(listener);
            if (forwarder != null) {
                UserInfoManager.getInstance().removeListener(forwarder);
            }
        }
    }

    /** The last location; the SDK's location service pushes no changes, so listeners are kept only. */
    static final class HostLocationService implements com.didichuxing.swarm.toolkit.LocationService {
        /**
         * Copy-on-write lists let listeners be added and removed from any thread.
         */
        private final List<OnLocationChangeListener> locationListeners = new CopyOnWriteArrayList<>();
        private final List<OnCityChangeListener> cityListeners = new CopyOnWriteArrayList<>();

        @Override
        public Location getLastKnownLocation() {
            return LocationService.getInstance().getLastLocation();
        }

        @Override
        public void addOnLocationChangeListener(OnLocationChangeListener listener) {
            locationListeners.add(listener);
        }

        @Override
        public void removeOnLocationChangeListener(OnLocationChangeListener listener) {
            locationListeners.remove(listener);
        }

        @Override
        public void addOnCityChangeListener(OnCityChangeListener listener) {
            cityListeners.add(listener);
        }

        @Override
        public void removeOnCityChangeListener(OnCityChangeListener listener) {
            cityListeners.remove(listener);
        }
    }

    static final class HostLocatorService implements LocatorService {
        private final List<OnConfigChangeListener> listeners = new CopyOnWriteArrayList<>();

        @Override
        public String getLocatorId() {
            // The locator id is the SDK's city id.
            return LocationService.getInstance().getCityId();
        }

        @Override
        public void addOnConfigChangeListener(OnConfigChangeListener listener) {
            listeners.add(listener);
        }

        @Override
        public void removeOnConfigChangeListener(OnConfigChangeListener listener) {
            listeners.remove(listener);
        }
    }

    static final class HostEventService implements EventService {
        @Override
        public void trackEvent(Object event) {
            // Both kinds of event go to the same tracker call under the event's string form. A
            // null event is tracked as "null".
            Tracker.getInstance().trackEvent(String.valueOf(event));
        }

        @Override
        public void trackStateEvent(Object event) {
            Tracker.getInstance().trackEvent(String.valueOf(event));
        }
    }
}
