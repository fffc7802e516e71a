package com.didi.unifylogin.utils.callback;

import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.contract.LoginBaseView;

/**
 * A ResponseCallback of a request the page may send again.
 */
public abstract class RetryResponseCallback<T extends BaseResponse> extends ResponseCallback<T> {

    public RetryResponseCallback(LoginBaseView view, LoginPresenter presenter, boolean isShowLoading) {
        // The view, presenter and loading flag go to ResponseCallback unchanged.
        super(view, presenter, isShowLoading);
    }
}
