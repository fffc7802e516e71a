/*
 * Screen offering two recovery options, one for a verification code that never arrived and one for
 * a forgotten phone number. createContentView binds the two buttons and refresh attaches a
 * listener to each. The screen uses a plain BaseLoginPresenter rather than a scene-specific one.
 */
package com.didi.unifylogin.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.presenter.BaseLoginPresenter;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.LoginBaseFragment;
import com.didi.unifylogin.utils.LoginState;

public class PreRetrieveFragment extends LoginBaseFragment {

    protected Button notGetButton; // 接收不到验证码按钮
    protected Button forgetCellButton; // 手机号忘记按钮

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.login_unify_fragment_pre_retrieve, container, false);
        notGetButton = view.findViewById(R.id.btn_not_get);
        forgetCellButton = view.findViewById(R.id.btn_forget_cell);
        return view;
    }

    @Override
    public void refresh() {
        // Both listeners receive this fragment; refresh relies on createContentView having set the
        // buttons first.
        notGetButton.setOnClickListener(new NotGetCodeClickListener(this));
        forgetCellButton.setOnClickListener(new ForgetCellClickListener(this));
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_PRE_RETRIEVE;
    }

    @Override
    protected LoginPresenter createBasePresenter() {
        return new BaseLoginPresenter<>(this, context);
    }
}
