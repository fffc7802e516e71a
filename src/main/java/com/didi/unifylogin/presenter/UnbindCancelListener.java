/*
 * Cancel button of the unbind dialog. It only logs a cancel event for the channel and sends no
 * request, so the account stays linked.
 */
package com.didi.unifylogin.presenter;

import android.view.View;

import com.didi.thirdpartylogin.base.ThirdPartyChannel;
import com.didi.unifylogin.utils.EventTracker;

class UnbindCancelListener implements View.OnClickListener {
    final ThirdPartyPresenter presenter;
    final ThirdPartyChannel channel;

    UnbindCancelListener(ThirdPartyPresenter presenter, ThirdPartyChannel channel) {
        this.presenter = presenter;
        this.channel = channel;
    }

    @Override
    public void onClick(View v) {
        new EventTracker("tone_p_x_socialunlink_cancel_ck", channel).send();
    }
}
