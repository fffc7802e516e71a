/*
 * A view contract separate from LoginBaseView, though both extend BaseView. It covers title bar
 * visibility, the back control, readiness checks, input clearing, scene lookup, state-change
 * callbacks and message dispatch.
 */
package com.didi.unifylogin.base.view.contract;

import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.utils.LoginState;

public interface LoginView extends BaseView {

    void setTitleBarVisible(boolean visible);

    void setBackEnabled(boolean enabled);

    void onStateChanged(LoginState lastState, LoginState currentState, FragmentMessenger fragmentMessenger);

    boolean isReady();

    boolean isPageActive();

    LoginState getState();

    void clearInput();

    LoginScene getScene();

    void dispatchMessage(int src, FragmentMessenger fragmentMessenger);
}
