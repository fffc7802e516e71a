/*
 * Defines the wait widget's view operations, the confirm and cancel actions a page listener can
 * add, and an empty marker.
 */
package com.didi.nav.sdk.driver.wait.ui;

import com.didi.nav.sdk.driver.order.base.PageContract;
import com.didichuxing.map.maprouter.sdk.base.PassengerInfo;

import java.util.List;

public interface WaitContract {

    interface WaitView {

        List<PassengerInfo> getPassengerInfoList();

        void dismissWait();

        void setWaitVisible(boolean visible);

        void clearWaitWidget();

        void showMessage();
    }

    /**
     * WaitWidgetPresenter forwards clicks and margin changes only to listeners of this type.
     */
    interface WaitActionListener extends PageContract.PageListener {

        void onConfirmClicked();

        void onCancelClicked();
    }

    interface WaitMarker {
    }
}
