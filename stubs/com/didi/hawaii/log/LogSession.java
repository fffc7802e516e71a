/* Stand-in for the map SDK's log session (com.didi.hawaii.log, not in the first commit): the order the logs belong to. */
package com.didi.hawaii.log;

public class LogSession {
    private static volatile String orderId = "";

    public static void setOrderId(String id) {
        orderId = id == null ? "" : id;
        HWLog.log("session", "order " + orderId);
    }
}
