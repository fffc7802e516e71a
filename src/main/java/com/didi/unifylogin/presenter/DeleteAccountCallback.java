/*
 * Handles the reply to the final delete-account request from DeleteAccountPresenter.submit. A zero
 * errno calls setTitleRes(-1) on the view. A nonzero errno first goes back and then shows the
 * server error, or the network-error string when that is empty.
 */
package com.didi.unifylogin.presenter;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.TextUtil;
import com.didi.unifylogin.base.net.pojo.response.DeleteAccountResponse;
import com.didi.unifylogin.view.contract.IdentityVerifyView;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

class DeleteAccountCallback implements RpcService.Callback {
    final DeleteAccountPresenter presenter;

    DeleteAccountCallback(DeleteAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        handleResponse((DeleteAccountResponse) o);
    }

    public void handleResponse(DeleteAccountResponse response) {
        presenter.view.hideProgress();
        if (response == null) {
            presenter.view.setBackIconRes(R.string.login_unify_net_error);
            return;
        }
        // Any nonzero errno takes this path; there are no per-code branches as in
        // CancelAccountCallback.
        if (response.errno != 0) {
            presenter.view.onBackPressed();
            presenter.view.setSubtitle(TextUtil.isEmpty(response.error) ?
                    presenter.context.getString(R.string.login_unify_net_error) : response.error);
        } else {
            presenter.view.setTitleRes(-1);
        }
    }

    /**
     * Unlike an errno failure, a network failure doesn't go back; it only calls setBackIconRes
     * with the error string.
     */
    @Override
    public void onFailure(IOException e) {
        presenter.view.hideProgress();
        presenter.view.setBackIconRes(R.string.login_unify_net_error);
        e.printStackTrace();
    }
}
