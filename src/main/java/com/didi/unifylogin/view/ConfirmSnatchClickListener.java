/*
 * Next-button listener for the snatched-number page. It logs two tracking events, then calls
 * setCell(false, true) on the fragment's presenter. The cast holds because createSnatchPresenter
 * returns a SetCellContract.
 */
package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.presenter.contract.SetCellContract;
import com.didi.unifylogin.utils.EventTracker;

/**
 * 帐号被抢号重新设置手机号 点击事件
 */
class ConfirmSnatchClickListener implements View.OnClickListener {

    final ConfirmSnatchFragment fragment;

    ConfirmSnatchClickListener(ConfirmSnatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        new EventTracker("tone_p_x_phoechge_change_ck").track();
        new EventTracker("pub_login_confirm_ck").track();
        ((SetCellContract) fragment.presenter).setCell(false, true);
    }
}
