package com.peltelin.driver.broadorder.push.filter;

import android.app.Activity;

import com.didi.sdk.business.view.BaseRawActivity;

/**
 * Drops orders while the page on top is a {@link CarStatusChecker} that is not enabled.
 */
public class CarStatusOrderFilter extends BaseOrderFilter {

    public CarStatusOrderFilter() {
        super("page refuses orders");
    }

    @Override
    boolean isActive() {
        Activity top = BaseRawActivity.getTopActivity();
        // A top page that is not a CarStatusChecker, or no page, never causes a drop.
        return top instanceof CarStatusChecker && !((CarStatusChecker) top).isEnabled();
    }
}
