package com.didi.greatwall.frame.component.provider;

/**
 * The greatwall component provider that GreatwallComponentFactory builds. Components themselves
 * are found by id through ServiceLoader (see ComponentFlow and SceneManager); this provider holds
 * no state of its own.
 */
public class ComponentProvider {

    /**
     * Construction does nothing; the provider keeps no state.
     */
    public ComponentProvider() {
    }
}
