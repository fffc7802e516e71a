package com.didi.nav.sdk.common;

import android.content.Context;

import com.didichuxing.bigdata.dp.locsdk.DIDILocation;

/**
 * A presenter of a navigation scene the router shows: it starts on the scene's route,
 * hears of the driver's locations while it runs, and is stopped and destroyed when the scene ends.
 *
 * @param <T> what the presenter is created on (the scene's route)
 */
public abstract class BasePresenter<T> {

    /**
     * The router calls onStart once, then onLocationChanged any number of times, then onStop and
     * destroy once each, on the same presenter.
     */
    public final Context context;

    public BasePresenter(Context context) {
        this.context = context;
    }

    /** The scene starts on its route. */
    public void onStart(T route) {
    }

    /** A new location of the driver while the scene runs. */
    public void onLocationChanged(DIDILocation location) {
    }

    /** The scene is taken off the screen. */
    public void onStop() {
    }

    /** The scene ends; the presenter lets go of everything it holds. */
    public void destroy() {
    }
}
