package com.peltelin.driver.broadorder.push.filter;

import com.peltelin.driver.broadorder.model.BroadOrder;
import com.peltelin.driver.broadorder.model.FilterOrder;
import com.peltelin.driver.broadorder.push.contract.OrderFilter;

/**
 * A filter whose rule does not depend on the order: it matches whenever {@link #isActive()}.
 */
abstract class BaseOrderFilter implements OrderFilter {
    private final FilterModel model;

    BaseOrderFilter(String reason) {
        // The filter's simple class name becomes the reported name, e.g. "OnlineOrderFilter".
        model = new FilterModel(getClass().getSimpleName(), reason);
    }

    abstract boolean isActive();

    /**
     * Both rules ask isActive at call time, so the answer can change from one call to the next.
     */
    @Override
    public boolean shouldDiscard(BroadOrder order) {
        return isActive();
    }

    @Override
    public boolean matchesFilter(FilterOrder request) {
        return isActive();
    }

    @Override
    public FilterModel getModel() {
        return model;
    }
}
