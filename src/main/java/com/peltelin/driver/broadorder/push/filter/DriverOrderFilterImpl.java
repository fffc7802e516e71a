package com.peltelin.driver.broadorder.push.filter;

import com.didi.sdk.business.api.broadorder.DriverOrderFilter;
import com.didi.sdk.business.api.broadorder.model.OrderFilterCriteria;
import com.didi.sdk.business.api.broadorder.model.OrderFilterCriteriaImpl;
import com.didi.sdk.foundation.protobuf.DriverOrderFilterType;
import com.didichuxing.foundation.factory.annotation.ProviderName;
import com.peltelin.driver.broadorder.model.BroadOrder;

/**
 * The driver's broadcast order filter for the business SDK (registered in ServiceRegistry): the
 * order types the driver accepts, {@link ResultOrderFilter#resultCode}, which
 * BroadOrderServiceProvider.setAcceptLimit sets.
 */
@ProviderName(value = DriverOrderFilter.class)
public class DriverOrderFilterImpl implements DriverOrderFilter {

    /**
     * Its own instance, but the mask it reads is the static ResultOrderFilter.resultCode, shared
     * by every instance.
     */
    private final ResultOrderFilter typeFilter = new ResultOrderFilter();
    private final OrderFilterCriteria criteria = OrderFilterCriteriaImpl.create();

    /**
     * True for a broadcast order of a type the driver accepts.
     */
    @Override
    public boolean matchesOrder(Object ctx) {
        // Anything that is not a BroadOrder never matches.
        return ctx instanceof BroadOrder && !typeFilter.shouldDiscard((BroadOrder) ctx);
    }

    /**
     * All while every type is accepted (-1), else the accepted set filters.
     */
    @Override
    public DriverOrderFilterType getFilterType() {
        // A mask of 0 still reports Level, with no type accepted.
        return ResultOrderFilter.resultCode == -1
                ? DriverOrderFilterType.DriverOrderFilterTypeAll
                : DriverOrderFilterType.DriverOrderFilterTypeLevel;
    }

    /**
     * The criteria, its flags the accepted type mask.
     */
    @Override
    public OrderFilterCriteria getCriteria() {
        // The same criteria object gets the current mask on every call, so it follows later
        // changes to resultCode.
        return criteria.setFlags(ResultOrderFilter.resultCode);
    }
}
