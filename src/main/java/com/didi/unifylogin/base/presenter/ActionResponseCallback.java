/*
 * Handles the reply to the login-action request sent by BaseLoginPresenter.onLoginSuccess. On
 * errno 0 it stores the returned actions in MatchWorker and resumes the presenter's state flow; on
 * any other result it calls setTitleRes(-1).
 */
package com.didi.unifylogin.base.presenter;

import com.didi.unifylogin.base.flow.MatchWorker;
import com.didi.unifylogin.base.net.pojo.response.ActionResponse;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

/**
 * 登录动作请求的回调
 */
 class ActionResponseCallback implements RpcService.Callback<ActionResponse> {
    final BaseLoginPresenter presenter;

    ActionResponseCallback(BaseLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ActionResponse response) {
        handleActionResponse(response);
    }

    /**
     * A null response is treated the same as a nonzero errno.
     */
    public void handleActionResponse(ActionResponse response) {
        if (response != null && response.errno == 0) {
            MatchWorker.setActions(response.actions);
            presenter.continueLogin();
        } else {
            presenter.view.setTitleRes(-1);
        }
    }

    @Override
    public void onFailure(IOException e) {
        presenter.view.setTitleRes(-1);
        e.printStackTrace();
    }

}
