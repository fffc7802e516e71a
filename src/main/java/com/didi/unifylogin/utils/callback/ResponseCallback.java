/*
 * Routes the RPC reply for a login request to the view. Progress is hidden first. A null reply or
 * an IO failure shows the network-error resource, and any other reply goes to the subclass's
 * handleResponse. A false return shows the reply's own error text, or a generic network-error
 * string, as the subtitle. init runs from every constructor and fixes the view, the loading flag
 * and the Context used to load strings.
 */
package com.didi.unifylogin.utils.callback;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.AbsLoginBaseActivity;
import com.didi.unifylogin.base.view.contract.LoginBaseView;
import com.didi.unifylogin.store.UserStore;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

/**
 * 请求结果的回调
 */
public abstract class ResponseCallback<T extends BaseResponse> implements RpcService.Callback {
    /**
     * Base callback for login requests. Subclasses decide through handleResponse whether a non-null
     * response has been fully handled; otherwise an error subtitle is shown.
     */
    protected LoginBaseView loginView;
    /**
     * When true, onResponse hides the view's progress indicator before anything else; onFailure
     * hides it regardless.
     */
    protected boolean showLoading = true;
    /**
     * Application context from the view's activity, or from UserStore when there is none; used
     * here only to resolve string resources.
     */
    protected Context context;
    /**
     * Set only by the three-argument constructor; null otherwise.
     */
    protected LoginPresenter loginPresenter;

    /**
     * @param loginBaseView contract需要使用的view
     */
    public ResponseCallback(@NonNull LoginBaseView loginBaseView) {
        init(loginBaseView, true);
    }

    public ResponseCallback(LoginBaseView loginBaseView, boolean isShowLoading) {
        init(loginBaseView, isShowLoading);
    }

    public ResponseCallback(LoginBaseView loginBaseView, LoginPresenter loginPresenter, boolean isShowLoading) {
        init(loginBaseView, isShowLoading);
        this.loginPresenter = loginPresenter;
    }

    public void init(LoginBaseView loginBaseView, boolean isShowLoading) {
        this.loginView = loginBaseView;
        this.showLoading = isShowLoading;
        // loginView is dereferenced here, so a null view throws NullPointerException during
        // construction.
        AbsLoginBaseActivity activity = loginView.getBaseActivity();
        if (activity != null) {
            context = activity.getApplicationContext();
        } else {
            context = UserStore.getAppContext();
        }

    }

    public void onResponse(T response) {
        // 此时显示报错信息
        if (showLoading) {
            loginView.hideProgress();
        }
        if (response == null) {
            loginView.setBackIconRes(R.string.login_unify_net_error);
            return;
        }

        // A true return means the subclass dealt with the reply itself; false leaves the error
        // display to this method.
        if (!handleResponse(response)) {
            String error = !TextUtils.isEmpty(response.error) ? response.error :
                    context.getResources().getString(R.string.login_unify_net_error);
            loginView.setSubtitle(error);
        }
    }

    @Override
    public void onSuccess(Object result) {
        // The cast erases to BaseResponse, so a result of another type fails with
        // ClassCastException.
        onResponse((T) result);
    }

    @Override
    public void onFailure(IOException e) {
        loginView.hideProgress();
        loginView.setBackIconRes(R.string.login_unify_net_error);
    }

    /**
     * Called only with non-null replies; return true if handled, false to let onResponse show the
     * error subtitle.
     */
    protected abstract boolean handleResponse(T response);

}
