/*
 * Groups the calls between the wait page presenter and its view. The presenter takes margin
 * changes, best-view requests and operating resets; the view toggles the zoom button, shows or
 * hides messages and tears itself down.
 */
package com.didi.nav.sdk.driver.prospect.wait;

import com.didi.nav.sdk.driver.order.wait.OrderContract;

public interface WaitContract {

    interface  WaitPresenterContract extends OrderContract.OrderPresenterContract {

        @Override
        void onZoomLevelChanged(int level);

        @Override
        void onMarginChanged(int margin);

        void zoomToBestView();

        void resetOperating();

    }

    interface WaitViewContract {

        void setZoomBtnEnabled(boolean enabled);

        void onMsgShow();

        void onMsgHide();

        void onDestroyView();

    }

    interface WaitMarker {
    }

}
