package com.didi.unifylogin.utils.callback;

import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.base.view.contract.LoginBaseView;

/**
 * A ResponseCallback of a page without a presenter of its own to name.
 */
public abstract class BaseCallback<T extends BaseResponse> extends ResponseCallback<T> {

    public BaseCallback(LoginBaseView view) {
        // The view and the loading flag go to ResponseCallback unchanged.
        super(view);
    }

    public BaseCallback(LoginBaseView view, boolean isShowLoading) {
        super(view, isShowLoading);
    }
}
