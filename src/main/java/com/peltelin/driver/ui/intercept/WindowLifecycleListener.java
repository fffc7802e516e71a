package com.peltelin.driver.ui.intercept;

/**
 * An InterceptCallback that ignores both events; subclasses override what they need.
 */
public abstract class WindowLifecycleListener implements InterceptCallback {
    /**
     * Both events are empty, so a subclass overrides only the one it uses.
     */
    @Override
    public void onBound(InterceptDialog dialog) {
    }

    @Override
    public void onAttached(InterceptPageDialog dialog) {
    }
}
