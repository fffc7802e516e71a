/*
 * Read-only view of a single order that exposes its identity, classification, trip flags, seat and
 * passenger counts, remark and endpoints through getters only, so holders cannot change the order
 * through this type.
 */
package com.didi.sdk.business.api.broadorder.model;

import androidx.annotation.NonNull;

import com.didi.sdk.business.api.MapServiceProvider;

public interface OrderInfo2 {

    int DEFAULT_TYPE = 2;

    String getOrderId();

    String getDriverName();

    int getOrderType();

    boolean isPooled();

    boolean isUrgent();

    int getPriority();

    boolean isCarpool();

    int getSeatCount();

    boolean isPreBooked();

    boolean isRoundTrip();

    int getPassengerCount();

    boolean isCancellable();

    String getRemark();

    boolean isPaid();

    @NonNull
    MapServiceProvider.Poi getStartPoi();

    @NonNull
    MapServiceProvider.Poi getEndPoi();

}
