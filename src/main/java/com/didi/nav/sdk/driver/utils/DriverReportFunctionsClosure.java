/*
 * Listens for two one-key report broadcasts and turns them into traffic event reports. A click
 * broadcast carries a ReportItem, whose report type and coordinates are saved into static fields
 * of MapRouteFetcher. A later notify broadcast with a successful ReportResult then reports a
 * traffic event using that saved type and the result's report ID. The notify path reads the values
 * saved by an earlier click.
 */
package com.didi.nav.sdk.driver.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.didi.map.common.TrafficEventManager;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.navigation.NavigationConfig;
import com.didi.sdk.keyreport.unity.ReportItem;
import com.didi.sdk.keyreport.unity.fromserver.ReportResult;

final class DriverReportFunctionsClosure extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
            String action = intent.getAction();
            // Sentinel for an unmatched action. Only 0 (click) and 1 (notify) trigger work, so any
            // other action does nothing.
            char actionType = 65535;
            int hash = action.hashCode();
            // The hash picks a branch cheaply and equals then confirms the exact string, so
            // another action with a colliding hash is still rejected.
            if (hash != -450163270) {
                if (hash == 1968618815 && action.equals("one_key_report_click_action")) {
                    actionType = 0;
                }
            } else if (action.equals("one_key_report_notify_action")) {
                actionType = 1;
            }
            if (actionType != 0) {
                if (actionType == 1) {
                    ReportResult result = (ReportResult) intent.getSerializableExtra("one_key_report_notify_result");
                    // Only a result with errno 0 produces an event; a missing result or any other
                    // errno is ignored.
                    if (result != null && result.errno == 0) {
                        // The live navigation position is preferred, and the saved report
                        // coordinates are the fallback when none is available.
                        LatLng navLatlng = NavigationConfig.getCurrentLatLng();
                        if (navLatlng != null) {
                            TrafficEventManager.getInstance().reportTrafficEvent(Integer.valueOf(MapRouteFetcher.reportType), result.report_id, navLatlng);
                        } else {
                            TrafficEventManager.getInstance().reportTrafficEvent(Integer.valueOf(MapRouteFetcher.reportType), result.report_id, new LatLng(Double.valueOf(MapRouteFetcher.reportLatitude).doubleValue(), Double.valueOf(MapRouteFetcher.reportLongitude).doubleValue()));
                        }
                    }
                }
            } else {
                ReportItem item = (ReportItem) intent.getSerializableExtra("one_key_report_item_data");
                if (item != null) {
                    // Each part is copied only when present, so a missing part leaves the earlier
                    // saved value in place.
                    if (item.showInfo != null) {
                        MapRouteFetcher.reportType = item.showInfo.report_type;
                    }
                    if (item.mapParameter != null) {
                        MapRouteFetcher.reportLatitude = item.mapParameter.latitude;
                        MapRouteFetcher.reportLongitude = item.mapParameter.longitude;
                    }
                }
            }
        }
    }
}
