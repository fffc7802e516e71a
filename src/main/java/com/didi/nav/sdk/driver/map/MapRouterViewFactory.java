/*
 * Registers, through the ProviderName annotation, a MapRouterFactory that supplies a MapRouterView
 * as the router UI and a HeatNavEntrance as the heat-navigation entrance.
 */
package com.didi.nav.sdk.driver.map;

import android.content.Context;

import com.didi.nav.driving.sdk.HeatNavEntrance;
import com.didi.nav.sdk.MapRouterView;
import com.didichuxing.map.maprouter.sdk.base.IHeatNavEntrance;
import com.didichuxing.map.maprouter.sdk.base.RouterUi;
import com.didichuxing.map.maprouter.sdk.base.factory.MapRouterFactory;
import com.didichuxing.foundation.factory.annotation.ProviderName;

/**
 * 提供 MapRouterView 作为导航视图
 */
@ProviderName(value = MapRouterFactory.class)
public class MapRouterViewFactory implements MapRouterFactory {
    /**
     * Each call builds a new view bound to the given context; nothing is cached here.
     */
    @Override
    public RouterUi.RouterView createRouterView(Context context) {
        return new MapRouterView(context);
    }

    /**
     * Returns a new entrance object on every call.
     */
    @Override
    public IHeatNavEntrance getHeatNavEntrance() {
        return new HeatNavEntrance();
    }
}
