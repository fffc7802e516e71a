/*
 * Lazily created singleton that looks up a MapRouterFactory implementation through the foundation
 * ServiceLoader and caches it. getInstance checks the instance again under the class lock before
 * creating it. getService loads only while nothing is cached, so when no implementation is
 * registered it returns null and repeats the lookup on the next call.
 */
package com.didichuxing.map.maprouter.sdk.base.b;

import com.didichuxing.foundation.factory.ServiceLoader;

public class ServiceLocator {


    private static ServiceLocator instance;

    private MapRouterFactory service;

    private ServiceLocator() {

    }

    public static ServiceLocator getInstance() {

        if (instance == null) {

            synchronized (ServiceLocator.class) {

                if (instance == null) {
                    instance = new ServiceLocator();
                }

            }

        }

        return instance;
    }


    public MapRouterFactory getService() {

        if (service == null) {
            // the last registered implementation wins
            Iterable<MapRouterFactory> iterable =
                ServiceLoader.load(MapRouterFactory.class);
            for (MapRouterFactory routerFactory : iterable) {
                this.service = routerFactory;
            }
        }

        return service;
    }


}
