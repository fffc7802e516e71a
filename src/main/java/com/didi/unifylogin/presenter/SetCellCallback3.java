/*
 * Handles the reply to SetCellPresenter3.setCell and picks the next step of the phone-change flow
 * from errno. After hiding progress and logging result events, it does one of these: finish the
 * flow, move the presenter to another state, start real-name auth or a face check, or show the
 * confirmation dialog. Each of these returns true. An unknown errno backs out of the page and
 * returns false.
 */
package com.didi.unifylogin.presenter;

import android.text.TextUtils;

import com.didi.unifylogin.base.net.pojo.response.SetCellResponse;
import com.didi.unifylogin.base.view.contract.LoginBaseView;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.RealNameAuthUtils;
import com.didi.unifylogin.utils.callback.ResponseCallback;
import com.didi.unifylogin.view.contract.IdentityVerifyView;

class SetCellCallback3 extends ResponseCallback<SetCellResponse> {
    /**
     * When true, an extra auth-result event is logged, and errno 41003 does not start real-name
     * auth.
     */
    final boolean showRealNameAuth;
    /**
     * Whether the request carried the session id rather than the access token. The same choice
     * decides which credential real-name auth receives.
     */
    final boolean useAltCell;
    final SetCellPresenter3 presenter;

    SetCellCallback3(SetCellPresenter3 baseAccountPresenter, LoginBaseView loginBaseView,
                     boolean showRealNameAuth, boolean useAltCell) {
        super(loginBaseView);
        presenter = baseAccountPresenter;
        this.showRealNameAuth = showRealNameAuth;
        this.useAltCell = useAltCell;
    }

    @Override
    protected boolean handleResponse(SetCellResponse response) {
        presenter.view.hideProgress();
        if (showRealNameAuth) {
            new EventTracker("tone_p_x_real_name_auth_result_sw")
                    .add("errno", response.errno).send();
        }
        new EventTracker("pub_phoechange_new_sms_result_sw")
                .add("errno", response.errno).send();
        switch (response.errno) {
            case 0:
                // The new number stored in the messenger becomes the user's cell before the flow
                // is closed.
                UserStore.getInstance().updateCell(presenter.messenger.getCell());
                presenter.view.onFlowFinish(-1);
                return true;
            case 41000:
                presenter.showState(LoginState.STATE_CODE);
                return true;
            case 41003:
                if (!showRealNameAuth) {
                    RealNameAuthUtils.startAuth(
                            presenter.view.getActivity(),
                            useAltCell ? presenter.messenger.getSessionId()
                                    : presenter.messenger.getAccessToken(), useAltCell);
                    new EventTracker("tone_p_x_real_name_auth_sw").send();
                    return true;
                }
                // With showRealNameAuth set, 41003 counts as handled and nothing further is done.
                return true;
            case 41017:
                presenter.showChangeConfirmDialog(
                        TextUtils.isEmpty(response.text) ? response.error : response.text);
                return true;
            case 41019:
                // The current page is closed before the new-code state is shown.
                presenter.view.finishPage();
                presenter.showState(LoginState.STATE_NEW_CODE);
                return true;
            case 41023:
                presenter.messenger.setPromptInfo(response.prompt);
                presenter.showState(LoginState.STATE_SETCELL_ERROR);
                return true;
            case 41030:
                presenter.messenger.setSessionId(response.sessionId);
                // The session id is stored before the face check starts, so a passing check
                // resubmits with it.
                presenter.startFaceVerification(response.sessionId, response.accessToken);
                return true;
            case 41033:
                // The cert info is read from the prompt, so this branch needs a non-null prompt.
                presenter.messenger.setCertInfo(response.prompt.getCertInfo());
                presenter.messenger.setPromptInfo(response.prompt);
                presenter.showState(LoginState.STATE_PRE_CERTIFICATION);
                return true;
            default:
                presenter.view.onBackPressed();
                return false;
        }
    }
}
