package com.didi.sdk.event.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.store.codec.InstanceLoader;

import java.util.HashMap;

/**
 * <p>Service Registry.</p>
 * <p>
 *     {@link ServiceFunction}
 * </p>
 */
public class ServiceRegistry {

    /**
     * Service Cache.
     */
    private static final HashMap<String, ServiceFunction> services;

    /**
     * Service Implements Classes.
     */
    private static final HashMap<String, Class<? extends ServiceFunction>> serviceClasses;

    static {
        services = new HashMap<String, ServiceFunction>();
        serviceClasses = new HashMap<String, Class<? extends ServiceFunction>>();
    }

    /**
     * Register Service.
     */
    public static void register(@NonNull String name, @NonNull Class<? extends ServiceFunction> clazz) {

        // Registering a name again replaces the class, but an instance already cached under that
        // name keeps being returned.
        synchronized (serviceClasses) {
            serviceClasses.put(name, clazz);
        }
    }

    /**
     * Get Service By Name.
     * <p>
     *     It is taken from the cache first; otherwise it is created by {@link InstanceLoader} from the registered class.
     * </p>
     */
    @Nullable
    public static ServiceFunction getService(String name) {

        // Get Service From Cache.
        synchronized (services) {
            // A cached instance is returned first, so each name is created at most once while
            // creation succeeds.
            ServiceFunction service = services.get(name);
            if (null != service) {
                return service;
            }
        }

        // Try To Load Service.
        synchronized (serviceClasses) {
            Class<? extends ServiceFunction> serviceClass = serviceClasses.get(name);
            // Unregistered names return null, and so does a failed load; nothing is cached in
            // either case, so the next call tries again.
            if (null == serviceClass) {
                return null;
            }

            // Creation runs while holding the serviceClasses lock, so concurrent first requests
            // for one name do not build two instances.
            ServiceFunction service = (ServiceFunction) InstanceLoader.loadInstance(null, serviceClass.getName(), ServiceFunction.class);
            if (null == service) {
                return null;
            }
            // The lock order is always serviceClasses then services, and the cache lookup above
            // takes only services, so the two cannot deadlock.
            synchronized (services) {
                services.put(name, service);
                return service;
            }
        }
    }
}
