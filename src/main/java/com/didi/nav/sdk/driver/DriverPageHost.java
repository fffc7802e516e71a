package com.didi.nav.sdk.driver;

import android.content.Context;

import com.didi.map.outer.map.MapView;
import com.didi.nav.sdk.NavOptions;
import com.didi.nav.sdk.common.NavHostCallback;

/**
 * Host page contract that supplies the config, map view and context to driver pages.
 */
public interface DriverPageHost<T> extends NavHostCallback<T> {

    NavOptions.NavConfig getNavConfig();

    MapView getMapView();

    Context getContext();

}
