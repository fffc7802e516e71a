package com.didi.nav.sdk.driver.order.wait;

/**
 * The parts of a wait page.
 */
public interface OrderContract {

    /** What the wait page's view tells its presenter. */
    interface OrderPresenterContract {
        /** The driver zoomed the map to level. */
        void onZoomLevelChanged(int level);

        /** The page's widget changed the margin the map must keep free. */
        void onMarginChanged(int margin);
    }
}
