package com.didi.hawiinav.common.utils;

/**
 * The values every navigation tracking event carries: the page it comes from (1 pickup and wait,
 * 2 trip), the order and the driver.
 */
public class OmegaExtParams {

    /**
     * Volatile so that a value set on one thread is seen on another. sourcePage is 0 until set,
     * which is neither page 1 nor page 2.
     */
    private static volatile int sourcePage;
    private static volatile String orderId = "";
    private static volatile String driverId = "";

    private OmegaExtParams() {
    }

    public static void setSourcePage(int page) {
        sourcePage = page;
    }

    public static int getSourcePage() {
        return sourcePage;
    }

    public static void setOrderId(String id) {
        // Null is stored as "", so the getters never return null.
        orderId = id == null ? "" : id;
    }

    public static String getOrderId() {
        return orderId;
    }

    public static void setDriverId(String id) {
        driverId = id == null ? "" : id;
    }

    public static String getDriverId() {
        return driverId;
    }
}
