/*
 * Gathers instances of the provider classes that ServiceRegistry reports for a service type,
 * optionally keeping only classes whose ProviderName annotation matches a requested name. All
 * loading happens in the constructor: findProviderClasses chooses the classes, loadProviders turns
 * each into an instance through ServiceRegistry.createProvider, and first() and iterator() only
 * read the resulting set afterwards. A provider that fails to initialize aborts construction with
 * a ServiceConfigurationError.
 */
package com.didichuxing.foundation.factory;

import com.didichuxing.foundation.factory.annotation.ProviderName;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.ServiceConfigurationError;
import java.util.Set;

public final class ServiceLoader<S> implements Iterable<S> {

    public final static <S> ServiceLoader<S> load(final Class<S> serviceClass) {
        return new ServiceLoader<S>(serviceClass);
    }

    public final static <S> ServiceLoader<S> load(final Class<S> serviceClass, final String providerName) {
        return new ServiceLoader<S>(serviceClass, providerName);
    }

    private final Class<S> serviceClass;
    private final String providerName;
    /**
     * Insertion-ordered, so first() yields the instance built from the first selected class; an
     * instance equal to one already held is not added again.
     */
    private final Set<S> providers = new LinkedHashSet<S>();

    public ServiceLoader(final Class<S> serviceClass, final String providerName) {
        this.serviceClass = serviceClass;
        this.providerName = providerName;
        
        /* 加载服务 */
        loadProviders();
    }
    
    private ServiceLoader(final Class<S> serviceClass) {
        this(serviceClass, null);
    }
    
    /**
     * Returns null instead of throwing when nothing was loaded, for example when the name filter
     * rejected every class.
     */
    public S first() {
        final Iterator<S> iterator = providers.iterator();
        if (iterator.hasNext()) {
            return iterator.next();
        }
        return null;
    }

    @Override
    public Iterator<S> iterator() {
        // Wrapped as unmodifiable so Iterator.remove cannot drop providers from this loader.
        return Collections.unmodifiableSet(providers).iterator();
    }

    /**
     * 加载服务提供者。
     */
    @SuppressWarnings("unchecked")
    private void loadProviders() {
        final Set<Class<? extends S>> providerClasses = findProviderClasses();
        for (Class<? extends S> providerClass : providerClasses) {
            try {
                final S provider = (S) ServiceRegistry.createProvider(providerClass);
                providers.add(provider);
            } catch (Throwable thr) {
                // Any Throwable, Errors included, is wrapped with the failing class name, and the
                // remaining classes are not loaded.
                throw new ServiceConfigurationError("Provider " + providerClass.getName() + " could not be initialized", thr);
            }
        }
    }

    private Set<Class<? extends S>> findProviderClasses() {
        final Set<Class<? extends S>> providerClasses = ServiceRegistry.getProviders(serviceClass);
        // A null name, as passed by the one-argument constructor, means no filtering.
        if (providerName == null) {
            return providerClasses;
        }
        
        /* 如果加载指定名称的服务，则根据指定的名称进行过滤 */
        final Set<Class<? extends S>> selectedProviderClasses = new LinkedHashSet<Class<? extends S>>();
        for (Class<? extends S> providerClass : providerClasses) {
            final ProviderName providerNameAnnotation = providerClass.getAnnotation(ProviderName.class);
            // A class lacking the annotation never matches a given name.
            if (providerNameAnnotation != null && providerName.equals(providerNameAnnotation.name())) {
                selectedProviderClasses.add(providerClass);
            }
        }
        return selectedProviderClasses;
    }
}
