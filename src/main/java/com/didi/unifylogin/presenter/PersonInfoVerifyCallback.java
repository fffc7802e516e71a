/*
 * Acts on the reply to PersonInfoVerifyPresenter's personal-info check. Before branching it writes
 * the reply's remaining count into the shared messenger, so every errno updates it, success
 * included. Errno 0 hands off to onVerifySuccess. Errnos 41072, 53001 and 41073 show the server
 * error or a local fallback string, and all other errnos go back and log the errno.
 */
package com.didi.unifylogin.presenter;

import android.text.TextUtils;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.pojo.response.VerifyPersonInfoResponse;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LogUtil;
import com.didi.unifylogin.view.contract.IdentityVerifyView;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

class PersonInfoVerifyCallback implements RpcService.Callback {

    final PersonInfoVerifyPresenter presenter;

    PersonInfoVerifyCallback(PersonInfoVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        VerifyPersonInfoResponse response = (VerifyPersonInfoResponse) o;
        handleResponse(response);
    }


    public void handleResponse(VerifyPersonInfoResponse response) {

        // String.valueOf turns the count into text for the messenger; for example, a remain of 2
        // is stored as "2".
        presenter.messenger.setRemainCount(String.valueOf(response.remain));
        switch (response.errno) {
            // This branch leaves hideProgress to onVerifySuccess instead of calling it here.
            case 0:
                // 验证成功
                presenter.onVerifySuccess(response);
                break;
            // The only errno branch that doesn't go back. It calls setTitleRes2(0) and
            // dismissLoading instead of onBackPressed.
            case 41072:
                // session 过期
                presenter.view.hideProgress();
                LogUtil.logWithTag(presenter.logTag, "session overdue");
                presenter.view.setSubtitle(
                        !TextUtils.isEmpty(response.error) ?
                                response.error :
                                presenter.context.getString(R.string.login_unify_request_timeout));
                EventTracker.trackEvent("pub_pas_login_authentication_overtime_sw");
                presenter.view.setTitleRes2(0);
                presenter.view.dismissLoading();
                break;
            case 53001:
                // 剩余次数为 0，操作频繁
                presenter.view.hideProgress();
                LogUtil.logWithTag(presenter.logTag, "times is 0");
                presenter.view.setSubtitle(
                        !TextUtils.isEmpty(response.error) ?
                                response.error :
                                presenter.context.getString(R.string.login_unify_frequent_operation));
                EventTracker.trackEvent("pub_pas_login_authentication_fre_sw");
                // Goes back first and then passes the remaining count to setStep; 41073 uses the
                // same order.
                presenter.view.onBackPressed();
                presenter.view.setStep(response.remain);
                break;
            case 41073:
                // 验证失败
                presenter.view.hideProgress();
                LogUtil.logWithTag(presenter.logTag, "verify failed");
                // Falls back to the request-timeout string, as 41072 does, not to the
                // frequent-operation string used by 53001.
                presenter.view.setSubtitle(
                        !TextUtils.isEmpty(response.error) ?
                                response.error :
                                presenter.context.getString(R.string.login_unify_request_timeout));
                presenter.view.onBackPressed();
                presenter.view.setStep(response.remain);
                break;
            default:
                presenter.view.hideProgress();
                presenter.view.setSubtitle(
                        !TextUtils.isEmpty(response.error) ?
                                response.error
                                : presenter.context.getResources().getString(R.string.login_unify_net_error));

                presenter.view.onBackPressed();
                // Only this branch adds the errno to a tracking event.
                new EventTracker("tone_p_x_login_fail_sw")
                        .add("errno", response.errno)
                        .send();
                break;
        }
    }

    @Override
    public void onFailure(IOException e) {
        // Only hides progress, shows the network-error text and logs. It doesn't go back, and the
        // messenger's remaining count keeps its previous value.
        presenter.view.hideProgress();
        presenter.view.setSubtitle(
                presenter.context.getResources().getString(R.string.login_unify_net_error));
        LogUtil.log(presenter.logTag + " verifyPersonInfo Failure msg: " + e.getMessage());
        e.printStackTrace();
    }

}
