/*
 * Maps order data and scene numbers to display values for the trip-end screens: titles, payment
 * text and the scene to show. No method keeps state, so callers create a new instance for each
 * use.
 */
package com.peltelin.driver.gsui.orderflow.tripend;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltelin.driver.R;
import com.peltelin.driver.gsui.base.AppContext;
import com.peltelin.driver.orderflow.core.model.OrderFlowInfo;
import com.peltelin.driver.sdk.util.StringUtils;

public class TripEndFormatter {
    public String getTitle(@NonNull Context context, @Nullable String title, int scene) {
        // A non-empty title from the order wins. Otherwise scenes 1, 2 and 3 map to the detail,
        // ended and canceled titles, and any other scene yields null.
        if (!StringUtils.isEmpty(title)) {
            return title;
        }
        switch (scene) {
            case 1:
                return context.getString(R.string.title_trip_detail);
            case 2:
                return context.getString(R.string.title_trip_end);
            case 3:
                return context.getString(R.string.title_trip_canceled);
            default:
                return null;
        }
    }

    public String getPayText(@NonNull OrderFlowInfo orderInfo) {
        // Text sent with the order takes priority. Otherwise an isPay of 0 means waiting for
        // payment and any other value means paid.
        if (!StringUtils.isEmpty(orderInfo.payTypeTxt)) {
            return orderInfo.payTypeTxt;
        }
        Context context = AppContext.getApplication();
        if (orderInfo.isPay == 0) {
            return context.getString(R.string.trip_end_order_wait_pay);
        }
        return context.getString(R.string.trip_end_order_pay);
    }

    // Statuses 7, 11 and 12 are shown as the canceled scene
    public int resolveStatus(int scene, OrderFlowInfo order) {
        // Example: scene 1 with status 11 returns 3, while scene 1 with status 5 returns 1
        // unchanged.
        if (7 == order.status || 11 == order.status || 12 == order.status) {
            return 3;
        }
        return scene;
    }

    public boolean isSupportedScene(int i) {
        return i == 1;
    }

    public boolean isPrimaryScene(int i) {
        return i == 1;
    }
}
