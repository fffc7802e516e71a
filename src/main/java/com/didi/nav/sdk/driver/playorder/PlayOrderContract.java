/*
 * Groups the empty marker interfaces that the play-order controller, navigation adapter and
 * presenter implement.
 */
package com.didi.nav.sdk.driver.playorder;

import com.didi.nav.sdk.driver.order.base.contract.OrderPresenter;

public interface PlayOrderContract {
    interface PlayOrderListener {

    }

    interface PlayOrderView {

    }

    interface PlayOrderCallback extends OrderPresenter {

    }
}
