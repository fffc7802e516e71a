/*
 * Sends a new password for the signed-in user, with the stored token and the messenger's access
 * token. SetPasswordCallback finishes the flow on success.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.unifylogin.api.LoginApi;
import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.net.pojo.request.SetPasswordParam;
import com.didi.unifylogin.base.presenter.RetryLoginPresenter;
import com.didi.unifylogin.presenter.contract.NameContract;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.PasswordEncryptor;
import com.didi.unifylogin.view.contract.BindableView;

public class SetPasswordPresenter extends RetryLoginPresenter<BindableView>
        implements NameContract {

    public SetPasswordPresenter(@NonNull BindableView view, @NonNull Context context) {
        super(view, context);
    }

    /**
     * This is the NameContract entry point; its argument is sent as the password.
     */
    @Override
    public void setName(String password) {
        SetPasswordParam param = new SetPasswordParam(context, getSceneId())
                .setTicket(UserStore.getInstance().getToken())
                .setAccessToken(createMessenger().getAccessToken());
        // When LoginApi requires it, the password is encrypted with PasswordEncryptor and the
        // encrypt flag is set to 1. Otherwise the password is sent as given and the flag is not
        // set.
        if (LoginApi.needEncryptPassword()) {
            param.setPassword(PasswordEncryptor.encrypt(context, password)).setEncrypt(1);
        } else {
            param.setPassword(password);
        }
        NetworkModel.getInstance(context).requestSetPassword(param, new SetPasswordCallback(this, view));
    }
}
