/*
 * Page for setting a new phone number on an account whose number was taken over. Its presenter
 * comes from createSnatchPresenter, SetCellPresenter4 by default, and is cast to SetCellContract
 * in two places. The next-button listener calls setCell(false, true). onResume calls setCell(true,
 * false) when IdentityBackHelper reports a return from identity checking.
 */
package com.didi.unifylogin.view;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.ViewUtils;
import com.didi.unifylogin.presenter.SetCellPresenter4;
import com.didi.unifylogin.presenter.contract.SetCellContract;
import com.didi.unifylogin.utils.IdentityBackHelper;
import com.didi.unifylogin.utils.LogUtil;
import com.didi.unifylogin.utils.LoginState;

/**
 * 帐号被抢号重新设置手机号页面
 */
public class ConfirmSnatchFragment extends BaseInfoFragment {

    @Override
    protected LoginPresenter createPresenter() {
        return createSnatchPresenter();
    }

    @Override
    protected void setupView() {
        super.setupView();
        setIconDrawable(ViewUtils.getThemeDrawable(context, R.attr.login_unify_set_cell_icon));
    }

    @Override
    public void refresh() {
        nextButton.setOnClickListener(new ConfirmSnatchClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from the identity step repeats the set-cell request with the first flag true
        // instead of waiting for another click.
        if (IdentityBackHelper.isIdentityBack()) {
            LogUtil.log(logTag + " onResume handleIdentityBack");
            ((SetCellContract) presenter).setCell(true, false);
        }
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_CONFIRM_SNATCH;
    }

    /**
     * Overrides must return a SetCellContract, because both the click listener and onResume cast
     * the presenter to it.
     */
    protected SetCellContract createSnatchPresenter() {
        return new SetCellPresenter4(this, context);
    }
}
