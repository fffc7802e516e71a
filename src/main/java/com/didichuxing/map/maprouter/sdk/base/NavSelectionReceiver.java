/*
 * Waits for the settings window's selection broadcast, then resumes the navigation launch it was
 * built for, using the activity, target, name, requester and flag captured in its constructor. On
 * a valid selection it clears NavLauncher.isSelectingNav and starts either order navigation with
 * the stored order nav type or plain navigation with the stored nav type. After any broadcast with
 * the matching action, valid or not, it unregisters itself, so it handles at most one selection.
 */
package com.didichuxing.map.maprouter.sdk.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.common.map.model.LatLng;

final class NavSelectionReceiver extends BroadcastReceiver {
    final FragmentActivity activity;
    final LatLng target;
    final String targetName;
    final NavLauncher.RouteRequester requester;
    final boolean navFlag;

    NavSelectionReceiver(FragmentActivity activity, LatLng target, String targetName, NavLauncher.RouteRequester requester, boolean navFlag) {
        this.activity = activity;
        this.target = target;
        this.targetName = targetName;
        this.requester = requester;
        this.navFlag = navFlag;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action is compared ignoring case; an intent with another action or no action is
        // ignored and leaves the receiver registered.
        if (intent != null && intent.getAction() != null && intent.getAction().equalsIgnoreCase("android.intent.action.SettingWindowSelectedBroadcastReceiver")) {
            boolean isValid = intent.getBooleanExtra("isValid", false);
            boolean isOrder = intent.getBooleanExtra("is_order", false);
            // A missing isValid extra counts as false: no navigation starts, but the receiver
            // still unregisters below.
            if (isValid) {
                NavLauncher.isSelectingNav = false;
                String navType;
                if (isOrder) {
                    NavLauncher.startOrderNav(this.activity, navType = com.didi.map.setting.sdk.NavSettingStore.getInstance(this.activity).getOrderNavType(), this.target, this.targetName, this.requester, false, this.navFlag);
                    // Reports status "2" when the order nav type equals "local" (ignoring case)
                    // and "1" for any other type.
                    com.didi.map.setting.sdk.NavTrackEvent.create("driver_tripdetail_changenavi_status").put("driver_id", NavLauncher.driverId).put("order_id", NavLauncher.orderId).put("status", com.didi.map.setting.sdk.NavSettingStore.getInstance(this.activity).getOrderNavType().equalsIgnoreCase("local") ? "2" : "1").report();
                } else {
                    navType = com.didi.map.setting.sdk.NavSettingStore.getInstance(this.activity).getNavType();
                    // A null or empty stored type falls back to the default type for
                    // NavLauncher.driverId.
                    if (TextUtils.isEmpty(navType)) {
                        navType = com.didi.map.setting.sdk.NavSettingStore.getInstance(this.activity).getDefaultNavType(NavLauncher.driverId);
                    }

                    NavLauncher.startNav(this.activity, navType, this.target, this.targetName, this.requester, false, this.navFlag);
                }
            }

            // one-shot receiver: stop listening once the selection broadcast arrived
            LocalBroadcastManager.getInstance(this.activity).unregisterReceiver(this);
        }

    }
}
