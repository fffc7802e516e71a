/*
 * Stand-in for the Apollo toggle SDK: the client calls of the toggle SDK, over Apollo.
 */
package com.didichuxing.apollo.sdk;

import com.didichuxing.apollo.sdk.observer.ToggleObserver;

public final class ApolloClient {
    private ApolloClient() {
    }

    public static Toggle getToggle(String name) {
        return Apollo.getToggle(name);
    }

    public static void update() {
        Apollo.refresh();
    }

    public static void refresh() {
        Apollo.refresh();
    }

    /** A login changes who the toggles are for: they are fetched again. */
    public static void handleLogin() {
        Apollo.refresh();
    }

    public static void addObserver(ToggleObserver observer) {
        Apollo.addObserver(observer);
    }

    public static void removeObserver(ToggleObserver observer) {
        Apollo.removeObserver(observer);
    }
}
