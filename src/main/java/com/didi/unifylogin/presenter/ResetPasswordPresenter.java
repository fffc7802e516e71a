/*
 * Sends a password reset with the new password and its confirmation, encrypted when LoginApi says
 * so. ResetPasswordCallback shows the result.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import com.didi.unifylogin.api.LoginApi;
import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.net.pojo.request.ResetPasswordParam;
import com.didi.unifylogin.base.presenter.BaseLoginPresenter;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.presenter.contract.ConfirmContract;
import com.didi.unifylogin.utils.PasswordEncryptor;
import com.didi.unifylogin.view.contract.PhoneEditView;

public class ResetPasswordPresenter extends BaseLoginPresenter<PhoneEditView> implements ConfirmContract {

    public ResetPasswordPresenter(@androidx.annotation.NonNull PhoneEditView view,
                                  @androidx.annotation.NonNull Context context) {
        super(view, context);
    }

    @Override
    public void confirm() {
        view.setHintText(null);
        // Built from the messenger's session id, not the scene id that the other presenters use.
        ResetPasswordParam param = new ResetPasswordParam(context, messenger.getSessionId())
                .setPhone(messenger.getPhone())
                .setToken(UserStore.getInstance().getToken());
        // 是否进行加密处理
        if (LoginApi.isPasswordEncrypted()) {
            // The password comes from getPhoneText and the confirmation from getPhoneHint. Both
            // are encrypted, with encrypt type 1.
            param.setPassword(PasswordEncryptor.encrypt(context, view.getPhoneText()))
                    .setConfirmPassword(PasswordEncryptor.encrypt(context, view.getPhoneHint()))
                    .setEncryptType(1);
        } else {
            // The unencrypted branch sends both values as typed and sets no encrypt type.
            param.setPassword(view.getPhoneText())
                    .setConfirmPassword(view.getPhoneHint());
        }
        NetworkModel.getInstance(context).request(param, new ResetPasswordCallback(this));
    }

}
