/*
 * Handles the set-cell reply for SetCellPresenter2. Success saves the cell and reports OK, and
 * errno 41000 switches to the code state.
 */
package com.didi.unifylogin.presenter;

import android.app.Activity;

import com.didi.unifylogin.base.net.pojo.response.SetCellResponse;
import com.didi.unifylogin.base.view.contract.LoginBaseView;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.callback.BaseRpcCallback;
import com.didi.unifylogin.view.contract.SimpleView;

class SetCellCallback2 extends BaseRpcCallback<SetCellResponse> {

    final SetCellPresenter2 presenter;

    SetCellCallback2(SetCellPresenter2 presenter, LoginBaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected boolean handleResponse(SetCellResponse response) {
        // Progress is hidden first, whichever errno arrives.
        presenter.view.hideProgress();

        switch (response.errno) {
            case 0:
                // On success the messenger's cell number is saved in UserStore before RESULT_OK is
                // set.
                UserStore.getInstance().saveCell(presenter.messenger.getCellNumber());
                presenter.view.setResult(Activity.RESULT_OK);

                return true;
            // 41034 is left to the base callback by returning false.
            case 41034:
                return false;
            // 41033 counts as handled but takes no action.
            case 41033:
                return true;

            // 41000 switches the presenter to the code state.
            case 41000:
                presenter.showState(LoginState.STATE_CODE);
                return true;
            default:
        }
        // Every errno not listed above falls through to here.
        return false;
    }
}
