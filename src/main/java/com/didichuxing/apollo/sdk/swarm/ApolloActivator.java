package com.didichuxing.apollo.sdk.swarm;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.ApolloClient;
import com.didichuxing.swarm.toolkit.AuthenticationService;
import com.didichuxing.swarm.toolkit.EventService;
import com.didichuxing.swarm.toolkit.LocationService;
import com.didichuxing.swarm.toolkit.LocatorService;
import com.didichuxing.swarm.toolkit.UserService;

import java.util.Timer;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * The swarm bundle of the toggle SDK: hands the SDK the user, location and tracking services of
 * the framework, and fetches the toggles again on sign-in, city, location and config changes.
 * Without a location within the first minute the toggles are fetched anyway.
 */
public class ApolloActivator implements BundleActivator {

    /** Where the user id comes from, when the host offers one (a service of the framework). */
    public interface UserIdSource {
        String fetchUserId();
    }

    /**
     * These are static, so every instance and callback shares them; they keep these defaults until
     * a location or city arrives.
     */
    static volatile String latitude = "";
    static volatile String longitude = "";
    static volatile String cityId = "-1";
    static volatile String cachedCityId = "-1";

    /**
     * These are volatile because the listeners and the timer task receive this object and may run
     * on other threads.
     */
    volatile boolean locationReceived;
    volatile boolean isFirstLocation = true;
    volatile UserIdSource userIdSource;

    private Timer timer;

    public void setUserIdSource(UserIdSource source) {
        this.userIdSource = source;
    }

    @Override
    public void start(BundleContext context) {
        // A source registered in the framework replaces one set earlier; without one, the earlier
        // source stays.
        UserIdSource source = service(context, UserIdSource.class);
        if (source != null) {
            setUserIdSource(source);
        }
        // The supplier gets the activator, not the source, so a source set after start still
        // reaches it.
        Apollo.setUserIdProvider(new UserIdSupplier(this));
        UserService users = service(context, UserService.class);
        LocatorService locator = service(context, LocatorService.class);
        // The info provider needs both services; if either is missing, none is installed.
        if (users != null && locator != null) {
            Apollo.setInfoProvider(new SwarmInfoProvider(this, users, locator));
        }
        if (locator != null) {
            locator.addOnConfigChangeListener(new ConfigRefreshListener(this));
        }
        EventService events = service(context, EventService.class);
        if (events != null) {
            Apollo.setEventReporter(new EventForwarder(this, events));
        }
        AuthenticationService auth = service(context, AuthenticationService.class);
        if (auth != null) {
            auth.addOnAuthenticationChangeListener(new AuthenticationChangeListener(this, auth));
        }
        LocationService location = service(context, LocationService.class);
        if (location != null) {
            location.addOnLocationChangeListener(new LocationChangeListener(this, location));
            location.addOnCityChangeListener(new CityChangeListener(this));
        }
        // This is a daemon timer, so it never keeps the process alive.
        timer = new Timer("apollo-refresh", true);
        // This runs once, a minute after start.
        timer.schedule(new RefreshTimerTask(this), 60_000L);
        // The first fetch runs at once, with whatever user and location is known now.
        ApolloClient.update();
    }

    @Override
    public void stop(BundleContext context) {
        if (timer != null) {
            timer.cancel();
        }
    }

    private static <T> T service(BundleContext context, Class<T> type) {
        ServiceReference<T> reference = context.getServiceReference(type);
        // This is null when the service is not registered; getService can also return null if the
        // service went away meanwhile.
        return reference == null ? null : context.getService(reference);
    }
}
