package com.didi.navi.outer.navigation;

/**
 * A route as the navigation API hands it to its listeners and takes it back (setRoute,
 * getCurrentRoute), known by its id. The engine's routes come as {@link NavigationRoute}s.
 */
public abstract class NaviRoute implements RouteSource {
}
