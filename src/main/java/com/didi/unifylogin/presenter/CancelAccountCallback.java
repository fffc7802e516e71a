/*
 * Turns the reply to the delete-account request that CancelAccountPresenter sends on init into the
 * risk-warning screen. It reads and writes the presenter's package-private state directly. It
 * stores the list it shows in cancelContents and sets hasShownContents, which the presenter's
 * onBack later reads to choose between setTitleRes(0) and onDeleteAccountClick. Errno 41000 and
 * 41006 each show a list with a dialog, and any other errno shows a subtitle.
 */
package com.didi.unifylogin.presenter;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.TextUtil;
import com.didi.unifylogin.base.net.pojo.response.DeleteAccountResponse;
import com.didi.unifylogin.utils.phone.PhoneUtils;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

class CancelAccountCallback implements RpcService.Callback {
    final CancelAccountPresenter presenter;

    CancelAccountCallback(CancelAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        handleResponse((DeleteAccountResponse) o);
    }

    /**
     * Progress is hidden before anything else, so every branch leaves no spinner running,
     * including the early null return.
     */
    public void handleResponse(DeleteAccountResponse response) {
        presenter.view.hideProgress();
        if (response == null) {
            presenter.view.setBackIconRes(R.string.login_unify_net_error);
            return;
        }

        // The hint prefers the server subtitle. Without one, it formats the local string with the
        // messenger's cell, masked in the middle by PhoneUtils. With neither, the hint stays at
        // the null that requestCancelAccount set.
        if (!TextUtil.isEmpty(response.getSubTitle())) {
            presenter.view.setHint(response.getSubTitle());
        } else if (!TextUtil.isEmpty(presenter.messenger.getCell())) {
            presenter.view.setHint(presenter.context.getString(R.string.login_unify_str_cancel_account_sub_title,
                    PhoneUtils.maskMiddle(presenter.messenger.getCell())));
        }
        switch (response.errno) {
            case 41000:
                // Reset to false, so a later onBack calls onDeleteAccountClick rather than
                // setTitleRes(0).
                presenter.hasShownContents = false;
                if (!TextUtil.isEmpty(response.getWarning())) {
                    presenter.view.showDialog(false, response.getWarning());
                } else {
                    presenter.view.showDialog(false, presenter.context.getString(R.string.login_unify_str_cancel_account_warning));
                }
                // Fallback order is response contents, then buildServerContents, then
                // buildDefaultContents. Because buildDefaultContents never returns null,
                // showDeleteContents always gets a list here, possibly an empty one.
                presenter.cancelContents = response.getContents();
                if (presenter.cancelContents == null) {
                    // 使用 LoginApi 提供的数据
                    presenter.cancelContents = presenter.buildServerContents();
                }

                if (presenter.cancelContents == null) {
                    // 使用本地数据
                    presenter.cancelContents = presenter.buildDefaultContents();
                }
                presenter.view.showDeleteContents(presenter.cancelContents);
                break;

            // This branch shows a list only when the reply carries error contents. The dialog's
            // first argument is true here, where 41000 passes false.
            case 41006:
                if (response.getErrorContents() != null) {
                    presenter.cancelContents = response.getErrorContents();
                    presenter.view.showDeleteContents(presenter.cancelContents);
                    if (!TextUtil.isEmpty(response.getWarning())) {
                        presenter.view.showDialog(true, response.getWarning());
                    } else {
                        presenter.view.showDialog(true, presenter.context.getString(R.string.login_unify_str_cancel_account_error_warning));
                    }
                    presenter.view.showMessage(presenter.context.getString(R.string.login_unify_str_know_btn));
                    // Set only after the error contents are shown, so a later onBack takes the
                    // setTitleRes(0) path.
                    presenter.hasShownContents = true;
                } else {
                    // 没有获取风险提示返回错误代码，显示错误提示
                    presenter.view.setTitleRes(0);
                    presenter.view.setBackIconRes(R.string.login_unify_net_error);
                }
                break;

            // Server error text wins; the generic network-error string is used only when it is
            // empty.
            default:
                presenter.view.setSubtitle(TextUtil.isEmpty(response.error) ?
                        presenter.context.getString(R.string.login_unify_net_error) : response.error);
                presenter.view.setTitleRes(0);
                break;
        }
    }

    /**
     * Makes the same view calls as the 41006 branch without error contents, so a network failure
     * and a missing error list look alike to the user.
     */
    @Override
    public void onFailure(IOException e) {
        presenter.view.hideProgress();
        presenter.view.setBackIconRes(R.string.login_unify_net_error);
        presenter.view.setTitleRes(0);
        e.printStackTrace();
    }
}
