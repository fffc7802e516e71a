package com.peltelin.driver.sdk;

/**
 * The program's base for application lifecycle listeners: every callback is handed to the
 * overloads that the listeners override, whichever of the application's types they name.
 */
public abstract class AbstractApplicationLifecycleListener extends com.didi.sdk.business.api.AbstractApplicationLifecycleListener {
}
