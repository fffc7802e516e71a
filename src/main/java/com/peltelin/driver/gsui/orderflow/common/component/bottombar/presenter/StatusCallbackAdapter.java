/*
 * Passes a fetched message box to refreshStatusView on success. A failure changes nothing, so the
 * bar keeps its current message.
 */
package com.peltelin.driver.gsui.orderflow.common.component.bottombar.presenter;

import com.peltelin.driver.gsui.orderflow.common.component.statusbar.model.MsgBoxCallback;
import com.peltelin.driver.orderflow.common.net.model.MsgBoxData;

class StatusCallbackAdapter implements MsgBoxCallback<MsgBoxData.GetMsgBox> {
    final BottomBarPresenter presenter;

    StatusCallbackAdapter(BottomBarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MsgBoxData.GetMsgBox getMsgBox) {
        presenter.refreshStatusView(getMsgBox);
    }

    @Override
    public void onFailure() {

    }
}
