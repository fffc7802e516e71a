package com.peltelin.driver.broadorder.push.filter;

import com.didi.sdk.business.api.OnlineStateDispatcher;

/**
 * Drops orders while the driver is offline.
 */
public class OnlineOrderFilter extends BaseOrderFilter {

    public OnlineOrderFilter() {
        super("driver offline");
    }

    @Override
    boolean isActive() {
        // Asked for each order, so going offline takes effect at once.
        return !OnlineStateDispatcher.getInstance().isOnline();
    }
}
