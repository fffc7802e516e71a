/*
 * Contract between the sendoff presenter, which handles recenter and close actions, and its view,
 * which shows or hides the widget and message view.
 */
package com.didi.nav.sdk.driver.sendoff;

import com.didi.nav.sdk.driver.DriverPageHost;

public interface SendoffContract {

    interface Presenter {
        void onRecenter(int event);

        void onClose();
    }

    interface View2<T> extends DriverPageHost<T> {
        void setWidgetVisible(boolean visible);

        void dismiss();

        void updateMsgView();

        void hideMsgView();
    }
}
