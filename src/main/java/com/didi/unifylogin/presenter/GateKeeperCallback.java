/*
 * Receives the gate-keeper check for the entered phone and chooses the next step of the phone
 * page. A null response or a network failure shows the generic network error. Errno 0 with at
 * least one role copies the user type, e-mail, credential, face text, backup entry and signup text
 * into the presenter's messenger, then picks the next step by the number of roles. Errno 40001
 * shows the server message as a subtitle. Other errnos are tracked and shown as errors. Every path
 * hides the progress indicator first.
 */
package com.didi.unifylogin.presenter;

import android.text.TextUtils;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.pojo.response.GateKeeperResponse;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.api.LoginStateHolder;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

class GateKeeperCallback implements RpcService.Callback {
    final LoginPhonePresenter presenter;

    GateKeeperCallback(LoginPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        // The RPC result is expected to be a GateKeeperResponse. A null result passes the cast and
        // is handled in the null check below.
        handleGateKeeperResponse((GateKeeperResponse) object);
    }

    public void handleGateKeeperResponse(GateKeeperResponse response) {
        presenter.view.hideProgress();
        if (response == null) {
            presenter.view.showError(presenter.context.getResources()
                    .getString(R.string.login_unify_net_error));
            return;
        }

        switch (response.errno) {
            case 0:
                // Errno 0 without any role is treated as an error: the server text is shown, or
                // the generic network error when that text is empty.
                if (response.roles == null || response.roles.isEmpty()) {
                    presenter.view.showError(
                            TextUtils.isEmpty(response.error) ?
                                    presenter.context.getResources()
                                            .getString(R.string.login_unify_net_error)
                                    : response.error);
                    return;
                }

                // The user type is stored in two places: the global UserStore and the messenger
                // shared by the login pages.
                UserStore.getInstance().setUserType(response.usertype);

                presenter.messenger.setUserType(response.usertype);
                presenter.messenger.setEmail(response.email);
                presenter.messenger.setCredential(response.credential);
                presenter.messenger.setFaceDes(response.faceDes);
                presenter.messenger.setBackUpEntry(response.backUpEntry);
                presenter.messenger.setSignupText(response.signupText);

                // Several roles open the role picker; a single role is routed directly.
                if (response.roles.size() > 1) {
                    // multi role
                    UserStore.getInstance().setMultiRole(true);
                    presenter.view.showRoles(response.roles);
                } else {
                    // With a single role, for example one with login_type 2, the role id is stored
                    // and onSocialResult opens the password page directly.
                    UserStore.getInstance().setMultiRole(false);
                    UserStore.getInstance().setRoleId(response.roles.get(0).id);
                    presenter.onSocialResult(response.roles.get(0).login_type);
                }

                // Both of these events are sent after every successful check. The new-user event
                // is added only when the state holder reports a new user.
                new EventTracker("tone_p_x_login_user_enter")
                        .send();

                new EventTracker("tone_p_x_login_confm_usertype_ck").send();

                if (LoginStateHolder.getInstance().isNewUser()) {
                    new EventTracker("tone_p_x_login_confm_newuser_ck").send();
                }
                break;
            case 40001:
                // Errno 40001 shows the server message as a subtitle, not as an error, and sends
                // no tracking event.
                presenter.view.showSubtitle(response.error);
                break;
            default:
                // The errno is tracked before the error is shown.
                new EventTracker("tone_p_x_login_phone_check")
                        .addParam("errno", response.errno)
                        .send();
                presenter.view.showError(TextUtils.isEmpty(response.error)
                        ? presenter.context.getResources()
                        .getString(R.string.login_unify_net_error)
                        : response.error);
                break;
        }
    }

    @Override
    public void onFailure(IOException e) {
        presenter.view.hideProgress();
        presenter.view.showError(presenter.context.getResources()
                .getString(R.string.login_unify_net_error));
    }
}
