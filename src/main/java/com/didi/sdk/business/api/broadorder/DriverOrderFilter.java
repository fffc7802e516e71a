/*
 * Contract for an order filter that tests an untyped context object and reports its protobuf
 * filter type and its criteria; callers reach it through DriverOrderFilterProxy.
 */
package com.didi.sdk.business.api.broadorder;

import com.didi.sdk.business.api.broadorder.model.OrderFilterCriteria;
import com.didi.sdk.foundation.protobuf.DriverOrderFilterType;
import com.didichuxing.foundation.factory.annotation.ServiceContract;

@ServiceContract
public interface DriverOrderFilter {

    boolean matchesOrder(final Object ctx);

    DriverOrderFilterType getFilterType();

    OrderFilterCriteria getCriteria();

}
