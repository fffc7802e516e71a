/*
 * Tag and callback interfaces for the prospect trip page; the view contract shows or hides the sub
 * card according to operation state.
 */
package com.didi.nav.sdk.driver.prospecttrip;

public interface ProspectTripContract {

    interface TripPresenterContract {

    }

    interface TripViewContract {

        void onOperationChanged(boolean executing);

    }

    interface TripMarker {
    }

}
