package com.didi.nav.sdk.driver.playorder;

import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.nav.sdk.driver.order.base.BaseNavAdapter;

/**
 * Adds no behaviour of its own; it only ties BaseNavAdapter to the play-order view type.
 */
public class PlayOrderNavAdapter extends BaseNavAdapter implements PlayOrderContract.PlayOrderView {

    public PlayOrderNavAdapter(NavigationAdapter adapter) {
        super(adapter);
    }
}
