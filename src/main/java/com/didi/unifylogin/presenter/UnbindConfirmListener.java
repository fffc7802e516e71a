/*
 * Confirm button of the unbind dialog. It shows progress, sends an unbind request for the channel
 * with no token through ThirdPartyPresenter.bindAccount, and logs a confirm event.
 */
package com.didi.unifylogin.presenter;

import android.view.View;

import com.didi.thirdpartylogin.base.ThirdPartyChannel;
import com.didi.unifylogin.utils.EventTracker;

class UnbindConfirmListener implements View.OnClickListener {
    final ThirdPartyChannel channel;
    final ThirdPartyPresenter presenter;

    UnbindConfirmListener(ThirdPartyPresenter presenter, ThirdPartyChannel channel) {
        this.presenter = presenter;
        this.channel = channel;
    }

    @Override
    public void onClick(View v) {
        presenter.view.showProgress(null);
        presenter.bindAccount("unbind", null, channel);
        new EventTracker("tone_p_x_socialunlink_confirm_ck", channel).send();
    }
}
