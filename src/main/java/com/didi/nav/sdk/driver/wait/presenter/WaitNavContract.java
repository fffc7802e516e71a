/*
 * Groups the wait navigation's view, listener and marker interfaces; only the view declares a
 * method.
 */
package com.didi.nav.sdk.driver.wait.presenter;

public interface WaitNavContract {

    interface WaitNavView {

        void onViewReady();
    }

    interface WaitNavListener {

    }

    interface WaitNavMarker {
    }
}
