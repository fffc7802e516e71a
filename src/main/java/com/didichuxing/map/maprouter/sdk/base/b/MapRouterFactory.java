/*
 * Contract whose implementation ServiceLocator finds through ServiceLoader; it supplies a
 * RouterUi.NavProvider for a Context and an IHeatNavEntrance.
 */
package com.didichuxing.map.maprouter.sdk.base.b;

import android.content.Context;

import com.didichuxing.foundation.factory.annotation.ServiceContract;
import com.didichuxing.map.maprouter.sdk.base.IHeatNavEntrance;
import com.didichuxing.map.maprouter.sdk.base.RouterUi;

@ServiceContract
public interface MapRouterFactory {
  RouterUi.NavProvider getNavProvider(Context context);
  IHeatNavEntrance getNavEntrance();
}
