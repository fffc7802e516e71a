/*
 * Stand-in for the swarm launcher: an in-process OSGi framework reduced to its service registry
 * (register, look up and get services by class name). Bundles are BundleActivator classes
 * started with its BundleContext; nothing is loaded from bundle files.
 */
package com.didichuxing.swarm.launcher;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.osgi.framework.launch.Framework;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Launcher {
    private static final Launcher INSTANCE = new Launcher();

    /** class name -> services registered under it, first registered first */
    private final Map<String, List<Object>> services = new ConcurrentHashMap<>();
    private final List<BundleActivator> started = new CopyOnWriteArrayList<>();
    private final BundleContext context = (BundleContext) Proxy.newProxyInstance(Launcher.class.getClassLoader(),
            new Class<?>[]{BundleContext.class}, (proxy, method, args) -> contextCall(proxy, method.getName(), args));
    private final Framework framework = (Framework) Proxy.newProxyInstance(Launcher.class.getClassLoader(),
            new Class<?>[]{Framework.class}, (proxy, method, args) -> frameworkCall(proxy, method.getName()));

    protected Launcher() {
    }

    public static Launcher getInstance() {
        return INSTANCE;
    }

    public Framework getFramework() {
        return framework;
    }

    /** Starts the activator with the framework's context; a failing start is not kept. */
    public void startBundle(BundleActivator activator) throws Exception {
        activator.start(context);
        started.add(activator);
    }

    public List<BundleActivator> getStartedBundles() {
        return new ArrayList<>(started);
    }

    private Object frameworkCall(Object proxy, String name) {
        switch (name) {
            case "getBundleContext":
                return context;
            case "getState":
                return Bundle.ACTIVE;
            case "getSymbolicName":
                return "swarm";
            case "getBundleId":
                return 0L;
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "swarm framework";
            default:
                throw new UnsupportedOperationException("Framework." + name);
        }
    }

    @SuppressWarnings("unchecked")
    private Object contextCall(Object proxy, String name, Object[] args) {
        switch (name) {
            case "registerService": {
                String[] classes = args[0] instanceof String[] ? (String[]) args[0]
                        : new String[]{args[0] instanceof Class ? ((Class<?>) args[0]).getName() : (String) args[0]};
                // Service properties (the third argument) are dropped; references carry only
                // "service", not the objectClass and service.id an OSGi registry sets.
                Object service = args[1];
                for (String type : classes) {
                    services.computeIfAbsent(type, key -> new CopyOnWriteArrayList<>()).add(service);
                }
                return registration(classes, service);
            }
            case "getServiceReference": {
                String type = args[0] instanceof Class ? ((Class<?>) args[0]).getName() : (String) args[0];
                List<Object> registered = services.get(type);
                return registered == null || registered.isEmpty() ? null : reference(registered.get(0));
            }
            case "getService":
                // Unlike OSGi, which gives null once the service is unregistered, this returns the
                // object the reference was made with.
                return ((ServiceReference<Object>) args[0]).getProperty("service");
            case "ungetService":
                // Always true here; OSGi returns false when the bundle holds no use of the
                // service.
                return true;
            case "getBundle":
                return framework;
            case "getProperty":
                return System.getProperty((String) args[0]);
            case "hashCode":
                return System.identityHashCode(proxy);
            case "equals":
                return proxy == args[0];
            case "toString":
                return "swarm context";
            default:
                throw new UnsupportedOperationException("BundleContext." + name);
        }
    }

    private ServiceRegistration<?> registration(String[] classes, Object service) {
        return (ServiceRegistration<?>) Proxy.newProxyInstance(Launcher.class.getClassLoader(),
                new Class<?>[]{ServiceRegistration.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "unregister":
                            for (String type : classes) {
                                List<Object> registered = services.get(type);
                                if (registered != null) {
                                    // A second unregister does nothing here, where OSGi throws
                                    // IllegalStateException.
                                    registered.remove(service);
                                }
                            }
                            return null;
                        case "getReference":
                            return reference(service);
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        default:
                            throw new UnsupportedOperationException("ServiceRegistration." + method.getName());
                    }
                });
    }

    private ServiceReference<?> reference(Object service) {
        Dictionary<String, Object> properties = new Hashtable<>();
        properties.put("service", service);
        return (ServiceReference<?>) Proxy.newProxyInstance(Launcher.class.getClassLoader(),
                new Class<?>[]{ServiceReference.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getProperty":
                            return properties.get(args[0]);
                        case "getBundle":
                            return framework;
                        case "hashCode":
                            return service.hashCode();
                        case "equals":
                            return args[0] instanceof ServiceReference
                                    && ((ServiceReference<?>) args[0]).getProperty("service") == service;
                        case "toString":
                            return "ref " + service;
                        default:
                            throw new UnsupportedOperationException("ServiceReference." + method.getName());
                    }
                });
    }
}
