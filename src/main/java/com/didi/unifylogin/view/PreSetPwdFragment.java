/*
 * Page shown before the user sets a unified password. initView shows a tip built from the stored
 * cell with its middle masked. The next button, bound in refresh, moves a plain BaseLoginPresenter
 * to the set-password state through PreSetPwdNextClickListener. The page starts no request of its
 * own.
 */
package com.didi.unifylogin.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.presenter.BaseLoginPresenter;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.BaseFragment;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.customview.LoginCustomButton;
import com.didi.unifylogin.utils.phone.PhoneUtils;

public class PreSetPwdFragment extends BaseFragment {
    TextView subtitleText;

    @Override
    protected LoginPresenter createBasePresenter() {
        return new BaseLoginPresenter<>(this, context);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        // Passing the container with attachToRoot false resolves the root's layout params without
        // adding the view to the container.
        View root = inflater.inflate(R.layout.login_unify_fragment_pre_set_pwd, container, false);
        titleView = (TextView) root.findViewById(R.id.tv_title);
        subtitleText = (TextView) root.findViewById(R.id.tv_sub_title);
        nextButton = (LoginCustomButton) root.findViewById(R.id.btn_next);
        return root;
    }

    @Override
    protected void initView() {
        super.initView();
        // The masked cell fills the placeholder in the tip string.
        String tips = getString(R.string.login_unify_pre_set_unify_pwd_tips, PhoneUtils.maskMiddle(store.getCell()));
        subtitleText.setText(tips);
    }

    @Override
    public void refresh() {
        nextButton.setOnClickListener(new PreSetPwdNextClickListener(this));
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_PRE_SET_PWD;
    }

    @Override
    public boolean isLoading() {
        return false;
    }
}
