package com.didi.nav.sdk.driver.playorder.business;

import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.nav.sdk.driver.order.base.OrderNavAdapter;

/**
 * Adds no behaviour of its own; it marks OrderNavAdapter as a PlayOrderContract.Callback.
 */
public class PlayOrderNavAdapter extends OrderNavAdapter implements PlayOrderContract.Callback {

    public PlayOrderNavAdapter(NavigationAdapter adapter) {
        super(adapter);
    }
}
