package com.didichuxing.map.maprouter.sdk.base.factory;

import android.content.Context;

import com.didichuxing.foundation.factory.annotation.ServiceContract;
import com.didichuxing.map.maprouter.sdk.base.IHeatNavEntrance;
import com.didichuxing.map.maprouter.sdk.base.RouterUi;

/**
 * Provided by the business module that builds the router's view, looked up by MapRouterView.
 */
@ServiceContract
public interface MapRouterFactory {

    /**
     * A null result, or a view with no root view, makes MapRouterView show its own map.
     */
    RouterUi.RouterView createRouterView(Context context);

    IHeatNavEntrance getHeatNavEntrance();
}
