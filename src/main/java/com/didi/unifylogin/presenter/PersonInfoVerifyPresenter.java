/*
 * Submits the user's personal info for verification and continues login on success. submit stores
 * the typed code in the messenger and builds a VerifyPersonInfoParam from the user store's uid,
 * role and app id, source type 6 and the messenger's person info. It sends the param through
 * NetworkModel, and PersonInfoVerifyCallback calls onVerifySuccess on errno 0.
 */
package com.didi.unifylogin.presenter;

import com.didi.unifylogin.base.net.pojo.response.VerifyPersonInfoResponse;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.pojo.request.VerifyPersonInfoParam;
import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.view.contract.IdentityVerifyView;

/**
 * 个人信息验证页面呈现器
 */
public class PersonInfoVerifyPresenter extends BaseAccountPresenter {
    public PersonInfoVerifyPresenter(@NonNull IdentityVerifyView view,
                                     @NonNull Context ctx) {
        super(view, ctx);
    }

    @Override
    public void submit() {
        view.setHintText(context.getString(R.string.login_unify_code_verifying));
        // The code is stored in the messenger before the request is sent, so it is there whatever
        // the reply.
        messenger.setCode(view.getInputCode());
        VerifyPersonInfoParam param = new VerifyPersonInfoParam(context, getScene());
        param.setUid(UserStore.getInstance().getUid());
        param.setRole(UserStore.getInstance().getRole());
        param.setSourceType(6);
        param.setAppId(UserStore.getInstance().getAppId());
        param.setPersonInfo(messenger.getPersonInfo());
        NetworkModel.getInstance(context).verifyPersonInfo(param, new PersonInfoVerifyCallback(this));
    }

    /** The identity is confirmed: the flow goes on with the token the service gave. */
    public void onVerifySuccess(VerifyPersonInfoResponse response) {
        // Progress is hidden here because the callback's success branch doesn't hide it.
        view.hideProgress();
        messenger.setAccessToken(response.accessToken);
        view.onVerifySuccess();
        // Runs last, after the access token is in the messenger and the view has been told of
        // success.
        continueLogin();
    }

    @Override
    public void back() {
        view.hideLoading();
    }

    @Override
    public void refresh() {

    }

}
