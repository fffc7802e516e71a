package com.didichuxing.foundation.factory;

import java.util.concurrent.Callable;

/**
 * Builds a provider registered at run time through its no-argument constructor.
 */
final class ClassInstanceCallable<S, P extends S> implements Callable<P> {
    private final Class<P> providerClass;

    ClassInstanceCallable(Class<P> providerClass) {
        this.providerClass = providerClass;
    }

    @Override
    public P call() throws Exception {
        // Needs an accessible no-argument constructor, else call throws; each call builds a new
        // instance.
        return providerClass.getDeclaredConstructor().newInstance();
    }
}
