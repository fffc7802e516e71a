/*
 * Submits an email change from the account screen. It saves the typed code, builds a
 * ResetEmailParam with the phone, new code, password, token and verify code, and sends it for
 * SetEmailCallback2.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.net.pojo.request.ResetEmailParam;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.view.contract.IdentityVerifyView;

public class SetEmailPresenter2 extends BaseAccountPresenter {

    public SetEmailPresenter2(@androidx.annotation.NonNull IdentityVerifyView view,
                              @androidx.annotation.NonNull Context context) {
        super(view, context);
    }

    @Override
    public void submitChoice() {
        view.setHintText(null);
        // The typed code is saved in the messenger before the request is built.
        messenger.setCode(view.getInputCode());
        ResetEmailParam param = new ResetEmailParam(context, getSceneId())
                .setPhone(messenger.getPhone())
                .setNewCode(messenger.getNewCode())
                .setPassword(messenger.getPassword())
                .setToken(UserStore.getInstance().getToken())
                .setVerifyCode(getVerifyCode());
        // SetEmailCallback2 stores the email on success, or goes back on any errno.
        NetworkModel.getInstance(context).request(param, new SetEmailCallback2(this, view));
    }

}
