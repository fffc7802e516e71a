/*
 * Empty interfaces; View2 only extends OrderContract.View, adding no methods.
 */
package com.didi.nav.sdk.driver.playorder.business;

import com.didi.nav.sdk.driver.order.base.OrderContract;

public interface PlayOrderContract {

    interface Listener {

    }

    interface Callback {

    }

    interface View2 extends OrderContract.View {

    }
}
