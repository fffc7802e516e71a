package com.peltelin.driver.broadorder.push.filter;

import android.app.Activity;

import com.didi.sdk.business.view.BaseRawActivity;
import com.peltelin.driver.broadorder.BroadOrderFilter;

/**
 * Drops orders while the page on top does not allow them ({@code @OrderFiltering(DISCARD)}).
 */
public class ActivityOrderFilter extends BaseOrderFilter {

    public ActivityOrderFilter() {
        super("page discards orders");
    }

    @Override
    boolean isActive() {
        // Only BaseRawActivity pages are judged. Any other top page, or none, lets orders through.
        Activity top = BaseRawActivity.getTopActivity();
        return top instanceof BaseRawActivity
                && !BroadOrderFilter.getInstance().isOrderAllowed((BaseRawActivity) top);
    }
}
