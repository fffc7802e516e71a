/*
 * Marker interfaces that tie the carpool presenter and view together, plus the view's trip-mode
 * setter.
 */
package com.didi.nav.sdk.driver.carpool;

public interface CarpoolContract {

    public interface PresenterMarker {

    }

    public interface ViewMarker {

    }

    public interface CarpoolView {
        void setTripMode(boolean isIndoor);
    }

}
