/*
 * Forwards DriverOrderFilter calls to the first implementation that ServiceLoader resolves when
 * getInstance is first called. Without one, matchesOrder reports no match, and the filter type and
 * criteria come back null. Callers must therefore handle null from those two getters.
 */
package com.didi.sdk.business.api.broadorder;

import com.didi.sdk.business.api.broadorder.model.OrderFilterCriteria;
import com.didi.sdk.foundation.protobuf.DriverOrderFilterType;
import com.didichuxing.foundation.factory.ServiceLoader;

public final class DriverOrderFilterProxy implements DriverOrderFilter {

    private final DriverOrderFilter delegate;

    private DriverOrderFilterProxy() {
        delegate = ServiceLoader.load(DriverOrderFilter.class).first();
    }

    public static final DriverOrderFilterProxy getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        static final DriverOrderFilterProxy INSTANCE = new DriverOrderFilterProxy();
    }

    /**
     * ctx is passed through untouched, so any type check on it is left to the delegate.
     */
    @Override
    public final boolean matchesOrder(Object ctx) {
        if (delegate != null) {
            return delegate.matchesOrder(ctx);
        } else {
            return false;
        }
    }

    @Override
    public final DriverOrderFilterType getFilterType() {
        if (delegate != null) {
            return delegate.getFilterType();
        } else {
            return null;
        }

    }

    @Override
    public final OrderFilterCriteria getCriteria() {
        if (delegate != null) {
            return delegate.getCriteria();
        } else {
            return null;
        }

    }

}
