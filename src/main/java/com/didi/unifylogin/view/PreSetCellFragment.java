/*
 * Info-style page shown before the user replaces their cell number. initView fills the title icon,
 * subtitle, warning tip and next-button text from resources, and updateTitle shows the current
 * cell with its middle masked. The next button, bound in refresh, moves a plain BaseLoginPresenter
 * to the new-phone state through PreSetCellNextClickListener.
 */
package com.didi.unifylogin.view;

import android.view.View;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.presenter.BaseLoginPresenter;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.FragmentBgStyle;
import com.didi.unifylogin.base.view.ViewUtils;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.phone.PhoneUtils;

public class PreSetCellFragment extends BaseInfoFragment<LoginPresenter> {

    @Override
    protected void initView() {
        super.initView();
        setTitleIcon(ViewUtils.resolveAttr(context, R.attr.login_unify_set_cell_icon));
        setSubtitleText((CharSequence) getString(R.string.login_unify_pre_change_cell_title));
        // Through the overrides below, this text becomes the warning line with an info icon, and
        // the next text becomes the button label rather than a message.
        showResult(false, getString(R.string.login_unify_pre_change_cell_tips));
        showMessage(getString(R.string.login_unify_pre_change_cell_next));
        // The base layout's prompt list is hidden because this page puts nothing in it.
        promptList.setVisibility(View.GONE);
    }

    @Override
    protected void updateTitle() {
        super.updateTitle();
        // Only the middle of the signed-in user's cell is masked, so the user still sees which
        // number is being replaced (the flow's cell is the new one once it is entered).
        phoneText.setText(PhoneUtils.maskMiddle(userStore.getCell()));
    }

    @Override
    public void refresh() {
        // A new listener replaces any earlier one each time refresh runs, so repeated refreshes do
        // not stack handlers.
        nextButton.setOnClickListener(new PreSetCellNextClickListener(this));
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_PRE_SET_CELL;
    }

    @Override
    public FragmentBgStyle getBgStyle() {
        return FragmentBgStyle.INFO_STYLE;
    }

    @Override
    protected LoginPresenter createBasePresenter() {
        return new BaseLoginPresenter<>(this, context);
    }

    @Override
    public void showMessage(String text) {
        // The call is skipped when the button has not been bound yet.
        if (nextButton != null) nextButton.setBtnText(text);
    }

    @Override
    public void showResult(boolean show, String text) {
        // The show flag is ignored: whenever the view exists, the text is rendered with the
        // warning icon.
        if (warningText != null) {
            warningText.setText(ViewUtils.buildIconText(context, text, R.drawable.login_unify_icon_info_warning));
        }
    }

    @Override
    public boolean isLoading() {
        // The page starts no request of its own, so it never reports loading.
        return false;
    }
}
