/*
 * Calls the presenter needs beyond BaseOrderShowView: clearing or keeping the order model, the
 * close countdown text, showing a grab result, and closing the page.
 */
package com.peltelin.driver.gsui.broadorder.ordercard.ordershow;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.broadorder.model.BroadOrder;
import com.peltelin.driver.broadorder.orderpage.callback.BaseOrderShowView;

interface OrderShowView extends BaseOrderShowView {
    void goRegisterOrClearOrder(boolean status);

    void scheduleStatusPoll(long seconds);

    void showGrabResult(BroadOrder order, BaseNetResponse response);

    void onPageClosed();
}
