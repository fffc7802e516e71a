/*
 * Plain RPC callback for ChangeCellPresenter's set-cell request. Success sets RESULT_OK, and any
 * other result goes back a page and shows an error subtitle.
 */
package com.didi.unifylogin.presenter;

import com.didichuxing.foundation.rpc.RpcService;
import android.app.Activity;
import android.text.TextUtils;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.pojo.response.SetCellResponse;
import com.didi.unifylogin.view.contract.IdentityVerifyView;

import java.io.IOException;

class SetCellRpcCallback implements RpcService.Callback {

    final ChangeCellPresenter presenter;

    SetCellRpcCallback(ChangeCellPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        // The result is cast to SetCellResponse, and any other type throws ClassCastException.
        handleSetCellResponse((SetCellResponse)o);
    }

    public void handleSetCellResponse(SetCellResponse response) {
        presenter.view.hideProgress();
        // Progress is hidden before this check, so a null response still clears the spinner.
        if (response == null) {
            presenter.view.setSubtitle(presenter.context.getResources().getString(R.string.login_unify_net_error));
            return;
        }
        // Errno 0 sets RESULT_OK and does nothing else.
        switch (response.errno) {
            case 0:
                (presenter.view).setResult(Activity.RESULT_OK);
                break;
            // Every non-zero errno goes back first and then shows the server error, or the
            // net-error text when that is empty.
            default:
                (presenter.view).onBackPressed();
                if (!TextUtils.isEmpty(response.error)) {
                    (presenter.view).setSubtitle(response.error);
                } else {
                    (presenter.view).setSubtitle(presenter.context.getResources().getString(R.string.login_unify_net_error));
                }
                break;
        }
    }

    @Override
    public void onFailure(IOException e) {
        presenter.view.hideProgress();
        presenter.view.setSubtitle(presenter.context.getResources().getString(R.string.login_unify_net_error));
    }
}
