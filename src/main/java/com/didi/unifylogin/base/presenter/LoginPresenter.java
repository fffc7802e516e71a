package com.didi.unifylogin.base.presenter;

import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.net.pojo.response.BaseLoginSuccessResponse;
import com.didi.unifylogin.utils.LoginState;

/**
 * This is the base interface of a presenter.
 */
public interface LoginPresenter {

    /**
     * Numeric form of getScene(), used when building request parameters.
     */
    int getSceneId();

    LoginScene getScene();

    void setScene(LoginScene scene);

    void showState(LoginState result);

    void onResume();

    void onPause();

    /**
     * A presenter, who has a number of chained login workflow, should call this method for continuing the workflow when it has a result.
     */
    void continueLogin();

    /**
     * 跳转节点
     */
    void handleState(LoginState origin);

    /**
     * Called once the server has accepted a login or auth request and returned the user's session
     * data.
     */
    void onLoginSuccess(BaseLoginSuccessResponse response);


}
