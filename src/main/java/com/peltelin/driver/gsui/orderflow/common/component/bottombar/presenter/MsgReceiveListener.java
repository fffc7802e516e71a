/*
 * Handles boxes pushed by the status model. Each box is first offered to playTts and then to
 * refreshStatusView, and each applies its own scene check, so one box can be spoken without being
 * shown, or shown without being spoken.
 */
package com.peltelin.driver.gsui.orderflow.common.component.bottombar.presenter;

import com.didi.sdk.business.api.Tracker;
import com.peltelin.driver.gsui.orderflow.common.component.statusbar.model.data.StatusDataManager;
import com.peltelin.driver.orderflow.common.net.model.MsgBoxData;

class MsgReceiveListener implements StatusDataManager.StatusListener {
    final BottomBarPresenter presenter;

    MsgReceiveListener(BottomBarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMsgBoxUpdated(MsgBoxData.GetMsgBox data) {
        Tracker.getInstance().log("BottomBarPresenter", "onReceiveNewMsg " + data);
        presenter.playTts(data);
        presenter.refreshStatusView(data);
    }
}
