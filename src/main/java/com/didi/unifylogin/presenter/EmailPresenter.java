/*
 * Drives an email screen with two token-only requests built from the scene id and the stored
 * token. submitAccount fetches the email info, which GetEmailInfoCallback writes into the
 * messenger and the countdown view. onAccountBack posts a send-email request, and
 * SendEmailCallback ends the countdown on success.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.net.pojo.request.SimpleParam;
import com.didi.unifylogin.base.presenter.BaseLoginPresenter;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.presenter.contract.AccountContract;
import com.didi.unifylogin.view.contract.CountdownView;

public class EmailPresenter extends BaseLoginPresenter<CountdownView> implements AccountContract {

    public EmailPresenter(@androidx.annotation.NonNull CountdownView view,
                          @androidx.annotation.NonNull Context context) {
        super(view, context);
    }

    @Override
    public void submitAccount() {
        view.setHintText(null);
        SimpleParam param = new SimpleParam(context, getSceneId())
                .setToken(UserStore.getInstance().getToken());
        // Sent with request(); the send-email call below uses post() instead.
        NetworkModel.getInstance(context).request(param, new GetEmailInfoCallback(this, view));
    }

    @Override
    public void onAccountBack() {
        view.setHintText(null);
        SimpleParam param = new SimpleParam(context, getSceneId())
                .setToken(UserStore.getInstance().getToken());
        // SendEmailCallback finishes the countdown only when errno is 0.
        NetworkModel.getInstance(context).post(param, new SendEmailCallback(this, view));
    }
}
