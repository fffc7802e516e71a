/*
 * Declares both sides of the carpool wait screen. WaitControlCallbacks is what the widget's
 * buttons call on the presenter, and WaitView is what the presenter calls on the screen.
 * WaitPresenterMarker has no methods; WaitMapPresenter implements it.
 */
package com.didi.nav.sdk.driver.carpoolwait;

import com.didi.nav.sdk.driver.order.base.BaseOrderContract;
import com.didichuxing.map.maprouter.sdk.base.PassengerInfo;

import java.util.List;

public interface WaitContract {
    interface WaitControlCallbacks extends BaseOrderContract.OrderPresenter {
        void onBackClicked();

        void onNextClicked();
    }

    interface WaitView {
        void showMessageView();

        void hideMessageView();

        void setZoomEnabled(boolean enabled);

        List<PassengerInfo> getPassengerInfoList();

        void release();
    }

    interface WaitPresenterMarker {
    }
}
