/*
 * Lazy singleton that judges the current activity by its type: whether an incoming order may be
 * shown on it, and whether that page is paused or stopped.
 */
package com.peltelin.driver.broadorder;

import androidx.annotation.NonNull;

import com.didi.sdk.business.view.BaseRawActivity;
import com.peltelin.driver.broadorder.annotation.OrderFiltering;
import com.peltelin.driver.broadorder.annotation.OrderFilteringPolicy;
import com.peltelin.driver.broadorder.push.filter.CarStatusChecker;

public final class BroadOrderFilter {

    /**
     * Holder-class idiom: the instance is created on the first call, and class initialization
     * makes that creation thread-safe.
     */
    public static final BroadOrderFilter getInstance() {
        return FilterHolder.INSTANCE;
    }

    private static final class FilterHolder {
        static final BroadOrderFilter INSTANCE = new BroadOrderFilter();
    }

    private BroadOrderFilter() {
    }

    /**
     * Checks in order: a null activity allows. A CarStatusChecker decides by isEnabled and its
     * annotation is never read. Otherwise an OrderFiltering annotation with the DISCARD policy
     * blocks. Anything else allows.
     */
    public boolean isOrderAllowed(@NonNull BaseRawActivity activity) {
        if (activity == null) {
            return true;
        }
        if (activity instanceof CarStatusChecker) {
            return ((CarStatusChecker) activity).isEnabled();
        }
        if (activity.getClass().isAnnotationPresent(OrderFiltering.class)) {
            OrderFiltering annotation = activity.getClass().getAnnotation(OrderFiltering.class);
            return OrderFilteringPolicy.DISCARD != annotation.policy();
        }
        return true;
    }

    /**
     * Null counts as not busy; a page is busy when it is paused or stopped.
     */
    public boolean isBusyPage(@NonNull BaseRawActivity activity) {
        if (activity == null) {
            return false;
        }
        return activity.isPaused() || activity.isStopped();
    }
}
