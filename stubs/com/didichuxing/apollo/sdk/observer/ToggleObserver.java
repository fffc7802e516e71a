/*
 * Stand-in for the Apollo toggle SDK: told when the toggles change.
 */
package com.didichuxing.apollo.sdk.observer;

public interface ToggleObserver {
    void onToggleChanged();
}
