/*
 * Sends a new password for the current phone. setName receives the password and builds the request
 * from the stored credential and the messenger's phone. The password is encrypted when encryption
 * is enabled. SetPasswordCallback2 receives the response and calls retry on success.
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

/**
 * Presenter for setting a password
 */
public class SetPasswordPresenter2 extends RetryLoginPresenter<BindableView>
        implements NameContract {

    public SetPasswordPresenter2(
            @NonNull BindableView view,
            @NonNull Context context) {
        super(view, context);
    }

    @Override
    public void setName(String password) {
        SetPasswordParam params = new SetPasswordParam(context, getSceneId())
                .setCredential(UserStore.getInstance().getCredential())
                .setCell(createMessenger().getPhone());

        // With encryption on, the encrypted password and flag 1 are sent. Otherwise the password
        // is sent as passed in.
        if (LoginApi.isEncryptEnabled()) {
            params.setPassword(PasswordEncryptor.encrypt(context, password)).setEncryption(1);
        } else {
            params.setPassword(password);
        }

        NetworkModel.from(context)
                .setPassword(params, new SetPasswordCallback2(this));
    }
}
