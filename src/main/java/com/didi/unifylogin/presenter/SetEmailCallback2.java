/*
 * Handles the set-email reply for SetEmailPresenter2. Success stores the email and shows a dialog
 * whose button, through ActivatedDialogClickListener, sets RESULT_OK.
 */
package com.didi.unifylogin.presenter;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.pojo.response.SetEmailResponse;
import com.didi.unifylogin.base.view.contract.LoginBaseView;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.callback.BaseRpcCallback;
import com.didi.unifylogin.view.contract.IdentityVerifyView;

class SetEmailCallback2 extends BaseRpcCallback<SetEmailResponse> {

    final SetEmailPresenter2 presenter;

    SetEmailCallback2(SetEmailPresenter2 presenter, LoginBaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected boolean handleResponse(SetEmailResponse response) {
        // Any error goes back a page and leaves handling to the base callback.
        if (response.errno != 0) {
            presenter.view.onBackPressed();
            return false;
        }

        // 绑定邮箱成功
        UserStore.getInstance().saveEmail(response.email);
        // The dialog button's listener holds this callback and reaches the view through its
        // presenter.
        presenter.view.setRightButton(context.getString(R.string.login_unify_activated_dialog_title),
                context.getString(R.string.login_unify_activated_dialog_msg),
                context.getString(R.string.login_unify_str_know_btn),
                new ActivatedDialogClickListener(this));
        return true;
    }
}
