/*
 * Empty marker interfaces implemented by the pickup presenter, trip controller and route delegate.
 */
package com.didi.nav.sdk.driver.pickup;

public interface PickupContracts {

    interface PickupView {

    }

    interface TripHost {
    }

    interface RouteDelegateHost {

    }
}
