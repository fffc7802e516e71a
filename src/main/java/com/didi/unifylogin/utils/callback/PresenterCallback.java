package com.didi.unifylogin.utils.callback;

import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.contract.LoginBaseView;

/**
 * A ResponseCallback that knows the presenter of the page it answers.
 */
public abstract class PresenterCallback<T extends BaseResponse> extends ResponseCallback<T> {

    public PresenterCallback(LoginBaseView view, LoginPresenter presenter, boolean isShowLoading) {
        // The view, presenter and loading flag go to ResponseCallback unchanged.
        super(view, presenter, isShowLoading);
    }
}
