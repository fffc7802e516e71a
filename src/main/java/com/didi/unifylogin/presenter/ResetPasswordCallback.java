/*
 * Plain RPC callback that shows the outcome of a password reset on ResetPasswordPresenter's view.
 * It finishes the flow, marks a field error, or shows a subtitle message.
 */
package com.didi.unifylogin.presenter;

import com.didichuxing.foundation.rpc.RpcService;
import android.app.Activity;
import android.text.TextUtils;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.utils.EventTracker;

import java.io.IOException;

class ResetPasswordCallback implements RpcService.Callback {

    final ResetPasswordPresenter presenter;

    ResetPasswordCallback(ResetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        // The result is cast to BaseResponse, so any other type fails with ClassCastException.
        handleResetPasswordResponse((BaseResponse)o);
    }

    public void handleResetPasswordResponse(BaseResponse response) {
        (presenter.view).hideProgress();
        // A null response is shown as the generic net-error subtitle.
        if (response == null) {
            (presenter.view).setSubtitle(presenter.context.getResources().getString(R.string.login_unify_net_error));
            return;
        }
        // Errno 0 finishes the flow with RESULT_OK and sends a tracking event.
        switch (response.errno) {
            case 0:
                (presenter.view).onFlowFinish(Activity.RESULT_OK);

                new EventTracker("")
                        .send();

                break;
            // Errnos 40005 and 40006 put the server error on the edit field rather than in the
            // subtitle.
            case 40005:
            case 40006:
                (presenter.view).showPhoneEditError(response.error);
                break;
            // Other errnos show the server message, or the net-error text when it is empty, and
            // track the errno.
            default:
                if (!TextUtils.isEmpty(response.error)) {
                    (presenter.view).setSubtitle(response.error);
                } else {
                    (presenter.view).setSubtitle(presenter.context.getResources().getString(R.string.login_unify_net_error));
                }

                new EventTracker("")
                        .put("errno", response.errno)
                        .send();

                break;
        }
    }

    /**
     * Transport failures end the same way as a null response.
     */
    @Override
    public void onFailure(IOException e) {
        (presenter.view).hideProgress();
        (presenter.view).setSubtitle(presenter.context.getResources().getString(R.string.login_unify_net_error));
    }
}
