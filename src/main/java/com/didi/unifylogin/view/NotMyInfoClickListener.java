/*
 * Not-my-info link on the identity screen: it restarts the presenter's flow through start and
 * empties the code input so the digits can be entered again.
 */
package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.presenter.contract.SetCellFlowContract;
import com.didi.unifylogin.utils.LogUtil;

class NotMyInfoClickListener implements View.OnClickListener {
    final MultiIdentityFragment fragment;

    NotMyInfoClickListener(MultiIdentityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((SetCellFlowContract) this.fragment.presenter).start();
        this.fragment.codeInputView.clearInput();
        LogUtil.log(this.fragment.logTag + " onClickNotMyInfo");
    }
}
