/*
 * Submits a new email address. It takes the text from the view, saves it in the messenger, and
 * sends it with the password, phone and stored token for ResetEmailCallback to handle.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.net.pojo.request.ResetEmailParam;
import com.didi.unifylogin.base.presenter.BaseLoginPresenter;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.presenter.contract.LoginVerifyContract;
import com.didi.unifylogin.view.contract.TitleView2;

public class ResetEmailPresenter extends BaseLoginPresenter<TitleView2> implements LoginVerifyContract {

    public ResetEmailPresenter(@androidx.annotation.NonNull TitleView2 view,
                               @androidx.annotation.NonNull Context context) {
        super(view, context);
    }

    @Override
    public void verifyLogin() {
        view.setHintText(null);

        // The new email is saved in the messenger first, and the param reads it back from there.
        messenger.setNewEmail(view.getTitleText());
        ResetEmailParam param = new ResetEmailParam(context, getSceneId())
                .setEmail(messenger.getNewEmail())
                .setPassword(messenger.getPassword())
                .setPhone(messenger.getPhone())
                .setToken(UserStore.getInstance().getToken());

        // On errno 41000, ResetEmailCallback moves this presenter to the code state.
        NetworkModel.getInstance(context).request(param, new ResetEmailCallback(this, view));
    }
}
