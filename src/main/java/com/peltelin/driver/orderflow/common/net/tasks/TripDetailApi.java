/*
 * Public API for trip-detail requests. fetchTripDetail packs its arguments into a
 * FetchTripDetailTask and runs it on ScheduleHelper's background executor, so the result arrives
 * only through the listener. The public constructor fixes threadType to MAIN, while the
 * package-private constructor lets same-package code pick another.
 */
package com.peltelin.driver.orderflow.common.net.tasks;

import androidx.annotation.NonNull;

import com.didi.sdk.foundation.net.ResponseListener;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.peltelin.driver.orderflow.common.net.model.NTripDetailResponse;
import com.peltelin.driver.sdk.a.ScheduleHelper;

public final class TripDetailApi {

    final ThreadType threadType;

    public TripDetailApi() {
        this(ThreadType.MAIN);
    }

    TripDetailApi(ThreadType threadType) {
        super();
        this.threadType = threadType;
    }

    public void fetchTripDetail(@NonNull String orderId, @NonNull String isFinal, boolean forCancelOrder,
            ResponseListener<NTripDetailResponse> callback) {
        FetchTripDetailTask fetchTripDetailTask = new FetchTripDetailTask(this, orderId, isFinal,
                forCancelOrder, callback);
        ScheduleHelper.getInstance().executeBackground(fetchTripDetailTask);
    }
}
