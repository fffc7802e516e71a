/*
 * Interprets the reply to SetCellPresenter4.setCell. It hides progress first and logs the errno
 * when the request came from real-name auth. It then branches on errno: 0 saves the new cell to
 * LoginStore, and each handled error moves the flow to a state, a dialog or a check. Any errno not
 * listed returns false.
 */
package com.didi.unifylogin.presenter;

import android.text.TextUtils;

import com.didi.unifylogin.base.net.pojo.response.SetCellResponse;
import com.didi.unifylogin.base.view.contract.LoginBaseView;
import com.didi.unifylogin.store.LoginStore;
import com.didi.unifylogin.utils.RealNameAuthUtils;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.callback.LoginServiceCallback;

class SetCellCallback4 extends LoginServiceCallback<SetCellResponse> {
    final SetCellPresenter4 presenter;
    /**
     * True when the request is the retry after real-name auth; it stops a second auth launch on
     * 41003.
     */
    final boolean fromRealNameAuth;
    /**
     * Set when the messenger had an auth cell; it picks which number real-name auth is started
     * with.
     */
    final boolean hasAuthPhone;

    SetCellCallback4(SetCellPresenter4 setCellPresenter4, LoginBaseView baseLoginView, boolean fromRealNameAuth, boolean hasAuthPhone) {
        super(baseLoginView);
        this.presenter = setCellPresenter4;
        this.fromRealNameAuth = fromRealNameAuth;
        this.hasAuthPhone = hasAuthPhone;
    }

    @Override
    protected boolean handleResponse(SetCellResponse setCellResponse) {
        this.presenter.view.hideProgress();
        if (this.fromRealNameAuth) {
            new EventTracker("tone_p_x_real_name_auth_result_sw").add("errno", Integer.valueOf(setCellResponse.errno)).send();
        }
        int errno = setCellResponse.errno;
        if (errno != 0) {
            if (errno != 41000) {
                if (errno != 41003) {
                    if (errno != 41017) {
                        if (errno != 41019) {
                            if (errno != 41030) {
                                if (errno != 41033) {
                                    return false;
                                }
                                // 41033 expects a prompt object in the reply; its title and data
                                // are saved for the pre-certification state.
                                this.presenter.messenger.setPromptTitle(setCellResponse.prompt.getTitle());
                                this.presenter.messenger.setPromptPageData(setCellResponse.prompt);
                                this.presenter.showState(LoginState.STATE_PRE_CERTIFICATION);
                                return true;
                            }
                            // 41030 saves the session id and starts face verification; a passing
                            // score calls setCell again through FaceVerifyCallback2.
                            this.presenter.messenger.setSessionId(setCellResponse.sessionId);
                            this.presenter.showFaceVerify(setCellResponse.sessionId, setCellResponse.accessToken);
                            return true;
                        }
                        // 41019 closes this page and shows the new-code state.
                        this.presenter.view.finishPage();
                        this.presenter.showState(LoginState.STATE_NEW_CODE);
                        return true;
                    }
                    // 41017 asks the user to confirm the change, showing the reply's text or, when
                    // that is empty, its error.
                    this.presenter.showChangePhoneDialog(TextUtils.isEmpty(setCellResponse.text) ? setCellResponse.error : setCellResponse.text);
                    return true;
                }
                // 41003 starts real-name auth only when this is not already the auth retry. For
                // example, with an auth cell it passes getAuthCell and true, otherwise getCell and
                // false.
                if (!this.fromRealNameAuth) {
                    RealNameAuthUtils.startAuth(this.presenter.view.getActivity(), this.hasAuthPhone ? this.presenter.messenger.getAuthCell() : this.presenter.messenger.getCell(), this.hasAuthPhone);
                    new EventTracker("tone_p_x_real_name_auth_sw").send();
                }
                return true;
            }
            // 41000 moves the flow to the code state.
            this.presenter.showState(LoginState.STATE_CODE);
            return true;
        } else {
            // errno 0 makes the new cell the stored phone and sets the title resource to -1.
            LoginStore.getInstance().setPhone(this.presenter.messenger.getNewCell());
            this.presenter.view.setTitleRes(-1);
            return true;
        }
    }
}
