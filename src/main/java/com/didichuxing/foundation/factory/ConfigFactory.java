/*
 * Builds a new ConfigServiceProvider on each create(); call() returns that same object typed as
 * Object so a plain Callable can supply it.
 */
package com.didichuxing.foundation.factory;

import com.peltelin.driver.config.ConfigServiceProvider;

import java.util.concurrent.Callable;

final class ConfigFactory implements Callable {

    public ConfigServiceProvider create() throws Exception {
        return new ConfigServiceProvider();
    }

    @Override
    public Object call() throws Exception {
        return create();
    }
}
