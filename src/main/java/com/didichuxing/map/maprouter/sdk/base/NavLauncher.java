package com.didichuxing.map.maprouter.sdk.base;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.common.map.model.LatLng;

/**
 * Starts navigation to a place with the navigation the driver chose: the built-in one ("local"),
 * or an outside navigation app by its package; an app that is not installed falls back to the
 * built-in navigation.
 */
public class NavLauncher {

    /**
     * The broadcast that carries the driver's choice; the receiver from awaitSelection listens for
     * this action.
     */
    public static final String ACTION_NAV_SELECTED = "android.intent.action.SettingWindowSelectedBroadcastReceiver";
    public static final String LOCAL = "local";

    /** True while the driver is asked to choose a navigation. */
    public static volatile boolean isSelectingNav;
    /**
     * Both start empty rather than null.
     */
    public static volatile String driverId = "";
    public static volatile String orderId = "";

    /** Plans the route for the built-in navigation. */
    public interface RouteRequester {
        void requestRoute();
    }

    protected NavLauncher() {
    }

    /**
     * Navigation away from an order. navFlag asks the outside app to start guidance at once
     * rather than show the route.
     */
    public static void startNav(FragmentActivity activity, String navType, LatLng target, String targetName,
                                RouteRequester requester, boolean fromSettings, boolean navFlag) {
        // An empty choice or "local" in any case uses the built-in navigation. An outside app that
        // cannot be opened falls back to it; openOutsideNav runs only for other values.
        if (TextUtils.isEmpty(navType) || LOCAL.equalsIgnoreCase(navType)
                || !openOutsideNav(activity, navType, target, targetName, navFlag)) {
            // With no requester, the built-in fallback does nothing.
            if (requester != null) {
                requester.requestRoute();
            }
        }
    }

    /** Navigation for an order, with the navigation chosen for orders. */
    public static void startOrderNav(FragmentActivity activity, String navType, LatLng target, String targetName,
                                     RouteRequester requester, boolean fromSettings, boolean navFlag) {
        startNav(activity, navType, target, targetName, requester, fromSettings, navFlag);
    }

    /**
     * Waits for the driver's choice of navigation, then starts it. The choice arrives as a local
     * broadcast; one waiting choice at a time.
     */
    public static void awaitSelection(FragmentActivity activity, LatLng target, String targetName,
                                      RouteRequester requester, boolean navFlag) {
        // Only one receiver waits at a time; a second call while one waits is dropped along with
        // its target.
        if (isSelectingNav) {
            return;
        }
        isSelectingNav = true;
        LocalBroadcastManager.getInstance(activity).registerReceiver(
                new NavSelectionReceiver(activity, target, targetName, requester, navFlag),
                new IntentFilter(ACTION_NAV_SELECTED));
    }

    /** Opens the outside app's navigation; false when no such app can take it. */
    static boolean openOutsideNav(FragmentActivity activity, String navType, LatLng target, String targetName,
                                  boolean navFlag) {
        Uri uri = outsideNavUri(navType, target, targetName, navFlag);
        if (uri == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Pinned to the chosen package so only that app is asked, and resolveActivity then finds
        // whether it is installed.
        intent.setPackage(navType);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            // Not installed, or it cannot take the link: the caller falls back to the built-in
            // navigation.
            return false;
        }
        activity.startActivity(intent);
        return true;
    }

    /**
     * navType must be non-null, and target too for the packages listed below.
     */
    static Uri outsideNavUri(String navType, LatLng target, String targetName, boolean navFlag) {
        String name = targetName == null ? "" : targetName;
        // The package prefix picks the link scheme, and navFlag picks guidance (navi) over showing
        // the route.
        if (navType.startsWith("com.autonavi")) {
            return Uri.parse("androidamap://" + (navFlag ? "navi" : "route") + "?sourceApplication=driver&lat="
                    + target.latitude + "&lon=" + target.longitude + "&dname=" + Uri.encode(name) + "&dev=0&t=0");
        } else if (navType.startsWith("com.baidu")) {
            // coord_type=gcj02 tells the app which coordinate system the point is in.
            return Uri.parse("baidumap://map/" + (navFlag ? "navi" : "direction") + "?location=" + target.latitude
                    + "," + target.longitude + "&destination=" + Uri.encode(name) + "&coord_type=gcj02");
        }
        // Other packages get no link, so openOutsideNav reports false and the built-in navigation
        // runs.
        return null;
    }
}
