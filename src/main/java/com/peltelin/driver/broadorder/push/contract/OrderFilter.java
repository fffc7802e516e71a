package com.peltelin.driver.broadorder.push.contract;

import com.peltelin.driver.broadorder.model.BroadOrder;
import com.peltelin.driver.broadorder.model.FilterOrder;
import com.peltelin.driver.broadorder.push.filter.FilterModel;

/**
 * One rule of the broadcast order filter chain.
 */
public interface OrderFilter {

    /**
     * True when the pushed order must be dropped before it is pulled.
     */
    boolean shouldDiscard(BroadOrder order);

    /**
     * True when this filter applies to the order of a filter request.
     */
    boolean matchesFilter(FilterOrder request);

    /**
     * What this filter reports when it matches.
     */
    FilterModel getModel();
}
