package com.didi.sdk.business.api;

import com.didi.sdk.business.api.foreground.ForegroundStateListener;

/**
 * The application state as the program's provider implements it (short member names): b whether
 * it is in the foreground, c whether it is in the background, a/b(listener) add and remove a
 * foreground state listener, f ends the application.
 */
public interface j extends AppStateServiceProvider {
    /** A foreground state listener, as the provider takes it. */
    interface a_2 extends ForegroundStateListener {
    }

    boolean b();

    boolean c();

    void d();

    void e();

    void a(a_2 listener);

    void b(a_2 listener);

    void f();

    /**
     * The contract's methods are forwarded to the short members, so a provider only has to
     * implement those.
     */
    @Override
    default boolean isForeground() {
        return b();
    }

    @Override
    default boolean isInBackground() {
        return c();
    }

    @Override
    default void addForegroundStateChangeListener(ForegroundStateChangeListener listener) {
        // Passes the contract's listener straight to a(a_2), so ForegroundStateChangeListener must
        // be usable as an a_2.
        a(listener);
    }

    @Override
    default void removeForegroundStateChangeListener(ForegroundStateChangeListener listener) {
        b(listener);
    }
}
