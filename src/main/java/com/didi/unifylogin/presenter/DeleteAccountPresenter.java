/*
 * Sends the confirmed delete-account request. submit clears the hint and sends the typed code, the
 * messenger's cell and code type, and the stored user token; DeleteAccountCallback handles the
 * reply. Unlike CancelAccountPresenter's request, this one carries a code and a code type.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.unifylogin.base.net.pojo.request.DeleteAccountParam;
import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.view.contract.IdentityVerifyView;

public class DeleteAccountPresenter extends BaseAccountPresenter {
    public DeleteAccountPresenter(@NonNull IdentityVerifyView view, @NonNull Context context) {
        super(view, context);
    }

    @Override
    public void submit() {
        view.setHintText(null);
        DeleteAccountParam param = new DeleteAccountParam(context, getScene())
                .setCell(messenger.getCell()).setCode(view.getInputCode())
                .setCodeType(messenger.getCodeType())
                .setToken(UserStore.getInstance().getToken());
        NetworkModel.getInstance(context).deleteAccount(param, new DeleteAccountCallback(this));
    }
}
