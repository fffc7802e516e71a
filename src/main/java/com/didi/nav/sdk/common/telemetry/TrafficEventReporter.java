/*
 * Reports traffic-event icon ids once per order. Each call to onSetTrafficEvent adds unseen ids to
 * a set, joins them with commas and sends them in one event tagged with the order id and the page
 * status. The set is cleared when a new non-empty order id arrives. That order tracking stops
 * after markFinished, and release drops the set so that later calls do nothing.
 */
package com.didi.nav.sdk.common.telemetry;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.List;

public class TrafficEventReporter {

    private boolean finished;

    private String pageStatus;

    private String lastOrderId = "";

    private HashSet<Long> reportedIds = new HashSet<Long>();

    public TrafficEventReporter() {
        setWaitService();
    }

    public void setWaitService() {
        this.pageStatus = "wait_service";
    }

    public void setInService() {
        this.pageStatus = "in_service";
    }

    public void markFinished() {
        this.finished = true;
    }

    public void release() {
        if (reportedIds != null) {
            reportedIds.clear();
            reportedIds = null;
        }
    }

    /**
     * For example, [5,7] then [7,9] on the same order report "5,7" and then "9"; a changed order
     * id clears the set first. An id repeated within one list is reported once.
     */
    public void onSetTrafficEvent(List<Long> eventIds, String orderId) {
        if (reportedIds == null) {
            return;
        }
        if (!finished) {
            if (!TextUtils.isEmpty(orderId)) {
                if (!orderId.equals(lastOrderId)) {
                    reportedIds.clear();
                }
                lastOrderId = orderId;
            } else {
                orderId = "";
                lastOrderId = orderId;
            }
        }
        StringBuilder needReports = new StringBuilder();
        boolean exist = false;
        for (Long id : eventIds) {
            if (!reportedIds.contains(id)) {
                reportedIds.add(id);
                needReports.append(id).append(",");
                exist = true;
            }
        }
        if (exist) {
            // exist guarantees that at least one id and comma were appended, so this drops only
            // the trailing comma.
            needReports.deleteCharAt(needReports.length() - 1);
            EventTracker.create("map_report_icon_dp")
                    .add("order_id", orderId)
                    .add("page_status", pageStatus)
                    .add("event_id", needReports.toString())
                    .report();
        }
    }
}
