/*
 * Posted to the UI thread by BodyPresenter.showRecorderTip. It switches the car offline without
 * waiting for a result, then shows the recorder interrupt dialog on the top activity with the
 * permission type that AudioCheckTask found missing.
 */
package com.peltelin.driver.gsui.orderflow.tripend.presenter;

import com.didi.sdk.business.view.BaseRawActivity;
import com.peltelin.driver.gsui.audiorecorder.AudioRecordHelper;
import com.peltelin.driver.homepage.manager.CarStatusManager;

class ShowRecorderTipTask implements Runnable {
    private final BodyPresenter presenter;
    private final int type;

    ShowRecorderTipTask(BodyPresenter fragmentPresenterImpl, int type) {
        this.presenter = fragmentPresenterImpl;
        this.type = type;
    }

    @Override
    public void run() {
        CarStatusManager.getInstance().changeOnlineState(false, (CarStatusManager.ResultCallback) null);
        AudioRecordHelper.getInstance().getStateCache().showInterruptDlg(BaseRawActivity.getTopActivity(), this.type);
    }
}
