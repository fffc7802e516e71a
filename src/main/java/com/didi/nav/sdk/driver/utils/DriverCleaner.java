package com.didi.nav.sdk.driver.utils;

import android.content.Context;

import com.didi.hawiinav.common.utils.OmegaExtParams;

/**
 * What an order page leaves behind when it goes: the order's tracking values.
 */
public class DriverCleaner {

    private DriverCleaner() {
    }

    public static void release(Context context) {
        // Sets the tracked order id back to empty when the order page goes.
        OmegaExtParams.setOrderId("");
    }
}
