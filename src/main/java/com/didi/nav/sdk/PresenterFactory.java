package com.didi.nav.sdk;

import android.content.Context;

import com.didi.nav.sdk.common.BasePresenter;
import com.didichuxing.map.maprouter.sdk.base.RouteBase;

/**
 * Makes the presenter of a scene from the scene's route; null for a route it has no scene for.
 */
public interface PresenterFactory {
    /**
     * A raw BasePresenter: the router casts it unchecked to BasePresenter<RouteBase>.
     */
    BasePresenter makePresenter(Context context, RouteBase route);
}
