package com.didi.navi.outer.navigation;

/**
 * Base of the host's navigation state listeners.
 */
public abstract class NavigationAdapter implements NavigationStateListener {
}
