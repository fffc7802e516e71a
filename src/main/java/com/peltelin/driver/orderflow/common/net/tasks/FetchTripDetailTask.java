/*
 * Runnable scheduled by TripDetailApi that builds a dGetOrderFinalDetail/index request for one
 * order and sends it to the caller's listener. The isFinal string and the forCancel flag are
 * turned into the is_final and for_cancel parameters at run time.
 */
package com.peltelin.driver.orderflow.common.net.tasks;

import android.text.TextUtils;

import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.RequestDispatcher;
import com.didi.sdk.foundation.net.ResponseListener;

class FetchTripDetailTask implements Runnable {

    final TripDetailApi owner;
    final String orderId;
    final String isFinal;
    final boolean forCancel;
    final ResponseListener callback;

    FetchTripDetailTask(TripDetailApi api, String orderId, String isFinal, boolean forCancel,
            ResponseListener cb) {
        super();
        this.owner = api;
        this.orderId = orderId;
        this.isFinal = isFinal;
        this.forCancel = forCancel;
        this.callback = cb;
    }

    @Override
    public void run() {
        NetRequest.Builder builder = new NetRequest.Builder()
                .api("dGetOrderFinalDetail/index")
                .threadType(owner.threadType)
                .param("oid", orderId);

        // A null or empty isFinal falls back to "0"; for example, "" sends is_final=0 and "1"
        // sends is_final=1.
        if (!TextUtils.isEmpty(isFinal)) {
            builder.param("is_final", isFinal);
        } else {
            builder.param("is_final", "0");
        }
        // for_cancel goes out as the integer 1 or 0, not as a boolean.
        if (forCancel) {
            builder.param("for_cancel", 1);
        } else {
            builder.param("for_cancel", 0);
        }

        RequestDispatcher.getInstance().send(builder.build(), callback);
    }
}
