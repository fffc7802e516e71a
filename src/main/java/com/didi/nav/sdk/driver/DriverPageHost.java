/*
 * Page host callback that also exposes the navigation host config, the map view and the Android
 * context.
 */
package com.didi.nav.sdk.driver;

import com.didi.nav.sdk.host.NavHost;
import android.content.Context;

import com.didi.map.outer.map.MapView;
import com.didi.nav.sdk.common.NavHostCallback;

public interface DriverPageHost<T> extends NavHostCallback<T> {

    NavHost getNavConfig();

    MapView getMapView();

    Context getContext();

}
