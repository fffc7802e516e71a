/*
 * Single-method callback that receives one NaviRoute result.
 */
package com.didi.map.navigation.listener;

import com.didi.navi.outer.navigation.NaviRoute;

public interface NavigationCallback {

    public void onResult(NaviRoute naviResult);
}
