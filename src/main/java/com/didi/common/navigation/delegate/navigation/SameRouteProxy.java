package com.didi.common.navigation.delegate.navigation;

/**
 * A vendor's proxy for the route the driver and the passenger share; the factory only checks
 * that the loaded class is one.
 */
public interface SameRouteProxy {
}
