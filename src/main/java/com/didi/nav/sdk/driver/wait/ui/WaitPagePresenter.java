package com.didi.nav.sdk.driver.wait.ui;

import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.nav.sdk.driver.order.base.BasePagePresenter;

/**
 * Page presenter for the wait page; it adds nothing to BasePagePresenter beyond the marker type.
 */
public class WaitPagePresenter extends BasePagePresenter implements WaitContract.WaitMarker {

    public WaitPagePresenter(NavigationAdapter navigation) {
        super(navigation);
    }
}
