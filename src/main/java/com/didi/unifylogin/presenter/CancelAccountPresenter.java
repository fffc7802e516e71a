/*
 * Drives the account-cancellation risk notice. init immediately sends a delete-account request
 * carrying the stored user token and the messenger's cell, and CancelAccountCallback fills
 * cancelContents and hasShownContents from the reply. The two package-private builders give that
 * callback its fallback lists. onBack reads hasShownContents to pick its action, and onNext moves
 * the login flow to the code state.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.TextUtil;
import com.didi.unifylogin.api.LoginApi;
import com.didi.unifylogin.base.net.pojo.request.DeleteAccountParam;
import com.didi.unifylogin.base.net.pojo.response.DeleteAccountResponse;
import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.presenter.BaseLoginPresenter;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.presenter.contract.ResetPasswordContract;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.view.contract.DeleteAccountView;

import java.util.ArrayList;
import java.util.List;

/**
 * 注销账号风险提示
 */
public class CancelAccountPresenter extends BaseLoginPresenter<DeleteAccountView> implements ResetPasswordContract {
    /**
     * The list last passed to showDeleteContents. Only CancelAccountCallback writes it, and it
     * stays null until a reply carrying a list is handled.
     */
    List<DeleteAccountResponse.DeleteContent> cancelContents;
    /**
     * True only after a 41006 reply with error contents; a 41000 reply sets it back to false.
     */
    boolean hasShownContents = false;

    public CancelAccountPresenter(@NonNull DeleteAccountView view, @NonNull Context ctx) {
        super(view, ctx);
    }

    @Override
    public void init() {
        super.init();
        // 拉取风险提示列表
        requestCancelAccount();
    }

    /**
     * Clears the hint first; the callback may set it again from the reply's subtitle or the masked
     * cell.
     */
    private void requestCancelAccount() {
        view.setHintText(null);
        DeleteAccountParam param = new DeleteAccountParam(context, getScene())
                .setToken(UserStore.getInstance().getToken())
                .setCell(messenger.getCell());
        NetworkModel.getInstance(context).deleteAccount(param, new CancelAccountCallback(this));
    }

    /**
     * Returns a list, never null, of at most five local warning strings. Any string that resolves
     * to empty is dropped by addContent, so the list can be shorter.
     */
    final List<DeleteAccountResponse.DeleteContent> buildDefaultContents() {
        List<DeleteAccountResponse.DeleteContent> list = new ArrayList<>();
        addContent(list, context.getString(R.string.login_unify_str_cancel_account_warning_des1));
        addContent(list, context.getString(R.string.login_unify_str_cancel_account_warning_des2));
        addContent(list, context.getString(R.string.login_unify_str_cancel_account_warning_des3));
        addContent(list, context.getString(R.string.login_unify_str_cancel_account_warning_des4));
        addContent(list, context.getString(R.string.login_unify_str_cancel_account_warning_des5));
        return list;
    }

    /**
     * Returns null, not an empty list, when LoginApi gives no warnings; the callback takes null as
     * the cue to use buildDefaultContents. If the input holds only empty strings, the result is an
     * empty, non-null list, and the local fallback is then skipped.
     */
    final List<DeleteAccountResponse.DeleteContent> buildServerContents() {
        List<String> list = LoginApi.getCancelAccountWarnings();
        if (list != null && list.size() > 0) {
            List<DeleteAccountResponse.DeleteContent> list1 = new ArrayList<>();
            for (String s : list) {
                addContent(list1, s);
            }
            return list1;
        }
        return null;
    }

    /**
     * Adds nothing for strings that TextUtil reports empty, so no blank item reaches the view.
     */
    private void addContent(List<DeleteAccountResponse.DeleteContent> list, String des) {
        if (!TextUtil.isEmpty(des)) {
            list.add(new DeleteAccountResponse.DeleteContent().setContent(des));
        }
    }

    @Override
    public void onNext() {
        showState(LoginState.STATE_CODE);
    }

    @Override
    public void onBack() {
        // The flag comes from the last reply handled: true after 41006 with contents, false after
        // 41000 or before any reply.
        if (hasShownContents) {
            view.setTitleRes(0);
        } else {
            view.onDeleteAccountClick();
        }
    }
}
