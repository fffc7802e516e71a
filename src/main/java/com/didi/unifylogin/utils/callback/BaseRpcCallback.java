package com.didi.unifylogin.utils.callback;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.base.view.AbsLoginBaseActivity;
import com.didi.unifylogin.base.view.contract.LoginBaseView;
import com.didi.unifylogin.store.UserStore;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

/**
 * Typed callback of a login request: progress goes when the reply comes, handleResponse decides
 * whether the reply is dealt with, otherwise its error text (or the network error) becomes the
 * page's subtitle.
 */
public abstract class BaseRpcCallback<T extends BaseResponse> implements RpcService.Callback<T> {
    protected LoginBaseView view;
    protected Context context;

    public BaseRpcCallback(@NonNull LoginBaseView view) {
        this.view = view;
        AbsLoginBaseActivity activity = view.getBaseActivity();
        // The context is used only to read the error text. Before UserStore.init it is null.
        context = activity != null ? activity.getApplicationContext() : UserStore.getAppContext();
    }

    @Override
    public void onSuccess(T response) {
        // Progress hides first, so every reply, including a null one, takes it away.
        view.hideProgress();
        if (response == null) {
            view.setBackIconRes(R.string.login_unify_net_error);
            return;
        }
        // A reply that handleResponse leaves unhandled shows its own error text, or the generic
        // network text when it has none.
        if (!handleResponse(response)) {
            view.setSubtitle(!TextUtils.isEmpty(response.error) ? response.error
                    : context.getResources().getString(R.string.login_unify_net_error));
        }
    }

    @Override
    public void onFailure(IOException e) {
        // A failed request also hides progress before anything else.
        view.hideProgress();
        view.setBackIconRes(R.string.login_unify_net_error);
    }

    /** True when the reply needs nothing more; false shows its error. */
    protected abstract boolean handleResponse(T response);
}
