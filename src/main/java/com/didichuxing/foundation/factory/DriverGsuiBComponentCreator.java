package com.didichuxing.foundation.factory;

import com.peltelin.driver.gsui.command.CommandModuleImpl;

import java.util.concurrent.Callable;

/**
 * Builds CommandModuleImpl for ServiceRegistry.
 */
final class DriverGsuiBComponentCreator implements Callable<CommandModuleImpl> {

    @Override
    public CommandModuleImpl call() throws Exception {
        return create();
    }

    /**
     * A new CommandModuleImpl per call; call delegates here so both entry points stay alike.
     */
    public CommandModuleImpl create() throws Exception {
        return new CommandModuleImpl();
    }
}
