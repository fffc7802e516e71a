/*
 * Stand-in for the verification-scene SDK's PausableComponent: a component with a visible
 * lifecycle; start / resume / pause / stop forward to the on* methods.
 */
package com.didi.greatwall.protocol;

public interface PausableComponent extends Component {
    void onStart();

    void onResume();

    void onPause();

    void onStop();

    default void start() {
        onStart();
    }

    default void resume() {
        onResume();
    }

    default void pause() {
        onPause();
    }

    default void stop() {
        onStop();
    }
}
