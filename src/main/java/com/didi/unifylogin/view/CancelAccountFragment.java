/*
 * Account-deletion screen that shows the prompts the presenter loads and asks for a final
 * confirmation before anything is deleted. The presenter is built through createCancelPresenter.
 * It fills the prompt list through showDeleteContents and signals the end of its request through
 * hideProgress, which enables the button that initView disabled. A click on the button goes
 * through CancelAccountClickListener and ends in onDeleteAccountClick, which opens the two-button
 * confirmation dialog.
 */
package com.didi.unifylogin.view;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.pojo.entity.PromptContent;
import com.didi.unifylogin.base.net.pojo.response.DeleteAccountResponse;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.util.DensityUtil;
import com.didi.unifylogin.base.view.ViewUtils;
import com.didi.unifylogin.presenter.CancelAccountPresenter;
import com.didi.unifylogin.presenter.contract.ResetPasswordContract;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.view.contract.DeleteAccountView;
import com.didi.unifylogin.view.adpter.PromptAdapter;

import java.util.ArrayList;
import java.util.List;

public class CancelAccountFragment extends BaseInfoFragment implements DeleteAccountView {
    protected PromptAdapter promptAdapter;

    @Override
    protected LoginPresenter createPresenter() {
        // Delegates to createCancelPresenter, so a subclass can swap the presenter by overriding
        // that one method.
        return createCancelPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleIcon(ViewUtils.resolveAttr(context, R.attr.login_unify_delete_account_icon));
        setSubtitleText(getString(R.string.login_unify_str_cancel_account_title));
        nextButton.setBtnText(context.getString(R.string.login_unify_str_cancel_account_btn));
        // Disabled until the answer to the risk request comes (hideProgress).
        setButtonEnabled(false);
    }

    /** The risk request was answered: the button may be used. */
    @Override
    public void hideProgress() {
        super.hideProgress();
        setButtonEnabled(true);
    }

    @Override
    public void bindListeners() {
        nextButton.setOnClickListener(new CancelAccountClickListener(this));
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_CANCEL;
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    protected ResetPasswordContract createCancelPresenter() {
        return new CancelAccountPresenter(this, context);
    }

    @Override
    public void showDeleteContents(List<DeleteAccountResponse.DeleteContent> contents) {
        // A null or empty list leaves the prompt list and any earlier adapter as they are.
        if (contents != null && contents.size() > 0) {
            List<PromptContent> tipList = new ArrayList<>();
            for (DeleteAccountResponse.DeleteContent content : contents) {
                // A single spaced item is enough to set the divider of the whole list to 16 dp,
                // and nothing here sets it back.
                if(content.getType() == DeleteAccountResponse.DeleteContent.TYPE_SPACED) {
                    promptList.setDividerHeight(DensityUtil.dpToPx(context, 16.0F));
                }

                tipList.add(new PromptContent().setType(content.getType()).setTitle(content.getTitle()).setContent(content.getContent()));
            }
            // Each call builds a fresh adapter over the converted list rather than updating the
            // previous one.
            promptAdapter = new PromptAdapter(context, tipList);
            promptList.setAdapter(promptAdapter);
            promptAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDeleteAccountClick() {
        // Confirm and cancel are handled by DeleteDialogConfirmListener and
        // DeleteDialogCancelListener; this method itself deletes nothing.
        showTwoButtonDialog(getString(R.string.login_unify_confirm_delete_account),
                getString(R.string.login_unify_str_confirm_cancel), getString(R.string.login_unify_str_dialog_delete_btn),
                getString(R.string.login_unify_str_cancel_btn), new DeleteDialogConfirmListener(this),
                new DeleteDialogCancelListener(this));
    }
}
