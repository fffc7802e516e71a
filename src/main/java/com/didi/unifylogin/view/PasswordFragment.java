/*
 * Password login screen: a masked password field with a show/hide toggle, a confirm button, an
 * optional forget-password link and two alternative-login entries. createContentView binds the
 * views, initView configures them and then hands over to the presenter's initView, and
 * bindListeners attaches this package's listener classes, which call back into the presenter. The
 * presenter fills the field, the alternative-login text and the error through showPrimaryText,
 * showSecondaryText and showTertiaryText. An error shakes the field; afterwards
 * ErrorAnimationListener and HideErrorRunnable clear the field and hide the message.
 */
package com.didi.unifylogin.view;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.api.LoginApi;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.FragmentBgStyle;
import com.didi.unifylogin.base.view.LoginBaseFragment;
import com.didi.unifylogin.base.view.ViewUtils;
import com.didi.unifylogin.presenter.PasswordLoginPresenter;
import com.didi.unifylogin.presenter.contract.PasswordContract;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.PwdChecker;
import com.didi.unifylogin.utils.ScreenUtil;
import com.didi.unifylogin.view.contract.PrimaryTextView;
import com.didichuxing.security.safecollector.NationComponentDataUtil;

public class PasswordFragment extends LoginBaseFragment implements PrimaryTextView {
    /**
     * 密码输入框
     */
    protected EditText passwordEdit;
    /**
     * 忘记密码按钮
     */
    protected TextView forgetPasswordView;
    /**
     * 密码明文、密文模式切换按钮
     */
    protected ImageView passwordModeIcon;
    /**
     * 其他方式登录按钮
     */
    protected TextView changeWayView;
    /**
     * 英文环境下显示的其他方式登录按钮
     */
    protected TextView changeWayEnView;
    /**
     * Divider beside the non-English change-way entry; showSecondaryText turns it on only when
     * that entry is shown and the forget-password link is enabled.
     */
    protected View otherDividerView;
    /**
     * 密码当前是否以明文显示
     */
    protected boolean passwordHidden;

    /**
     * 密码输入框和错误提示的包裹布局
     */
    protected View passwordEditLayout;

    /**
     * 密码错误提示文案
     */
    protected TextView errorText;

    /**
     * pwd edit layout
     */
    protected View passwordEditLinear;


    @Override
    protected LoginPresenter createPresenter() {
        return createPasswordPresenter();
    }

    @Override
    public void onResume() {
        // Runs on every resume, including the first one after the screen is created.
        super.onResume();
        ((PasswordContract) presenter).onCaptchaPassed();
    }

    @Override
    protected boolean needsSoftInputAdjust() {
        return true;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.login_unify_fragment_password, container, false);

        confirmButton = view.findViewById(R.id.btn_unify_login_confirm_password);
        passwordEdit = view.findViewById(R.id.et_unify_login_input_password);
        forgetPasswordView = view.findViewById(R.id.tv_unify_login_forget_password);
        passwordModeIcon = view.findViewById(R.id.iv_unify_login_password_mode);
        changeWayView = (TextView) view.findViewById(R.id.tv_unify_login_change_way);
        changeWayEnView = (TextView) view.findViewById(R.id.tv_unify_login_change_way_en);
        otherDividerView = view.findViewById(R.id.view_unify_login_other_divider);
        subtitleView = view.findViewById(R.id.tv_sub_title);
        passwordEditLayout = view.findViewById(R.id.pwd_edit_layout);
        errorText = view.findViewById(R.id.login_unify_pwd_error_text);
        passwordEditLinear = view.findViewById(R.id.pwd_edit_linear);
        // The mode icon is made visible whatever the layout sets.
        passwordModeIcon.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();
        passwordEdit.setTypeface(Typeface.DEFAULT);
        // The field starts masked, which matches passwordHidden starting as false.
        passwordEdit.setTransformationMethod(new PasswordTransformationMethod());
        // The hint is formatted with PwdChecker's minimum length, the same checker that enables
        // the confirm button.
        passwordEdit.setHint(getString(R.string.login_unify_set_password_tips, PwdChecker.getMinLength()));
        // The jump option needs both the LoginApi switch and a store that does not hide it. Its
        // click, set through setBackClickListener, only hides the keyboard.
        if (LoginApi.isPasswordJumpEnabled() && !store.isJumpHidden()) {
            setProgressVisible(true);
            setTitleText(getString(R.string.login_unify_jump));
            setBackClickListener(new PasswordJumpClickListener(this));
        }
        // Only screens reported taller than 680 use the password field as the content view.
        if (ScreenUtil.getScreenHeight(context) > 680) {
            setContentView(passwordEdit);
        }
        setHint(getString(R.string.login_unify_login_with_di_passport));
        // This same forget-password switch also decides in showSecondaryText whether the divider
        // appears.
        forgetPasswordView.setVisibility(LoginApi.isForgetPasswordEnabled() ? View.VISIBLE : View.GONE);
        ((PasswordContract) presenter).initView();
    }

    @Override
    public FragmentBgStyle getBgStyle() {
        return FragmentBgStyle.LOGIN_STYLE;
    }

    @Override
    public void bindListeners() {
        confirmButton.setOnClickListener(new PasswordConfirmClickListener(this));
        forgetPasswordView.setOnClickListener(new ForgetPasswordClickListener(this));
        passwordEdit.addTextChangedListener(new PasswordTextWatcher(this));
        passwordModeIcon.setOnClickListener(new PasswordVisibilityClickListener(this));
        passwordEdit.setOnFocusChangeListener(new PasswordFocusListener(this));
        changeWayView.setOnClickListener(new ChangeWayClickListener(this));
        changeWayEnView.setOnClickListener(new ChangeWayEnClickListener(this));
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_PASSWORD;
    }

    protected PasswordContract createPasswordPresenter() {
        return new PasswordLoginPresenter(this, context);
    }

    @Override
    public void showPrimaryText(String text) {
        // Skips the call when the field is not yet bound.
        if (passwordEdit != null) {
            passwordEdit.setText(text);
        }
    }

    @Override
    public void showSecondaryText(String number) {
        // Both entries receive the text before visibility is chosen, so whichever ends up visible
        // already shows it.
        changeWayView.setText(number);
        changeWayEnView.setText(number);
        // An empty or null text hides both entries and the divider.
        if (TextUtils.isEmpty(number)) {
            changeWayView.setVisibility(View.GONE);
            otherDividerView.setVisibility(View.GONE);
            changeWayEnView.setVisibility(View.GONE);
        } else {
            // This is a substring test: any language value containing "en", such as en-US, selects
            // the English entry.
            if (NationComponentDataUtil.getLanguage(context).contains("en")) {
                changeWayView.setVisibility(View.GONE);
                otherDividerView.setVisibility(View.GONE);
                changeWayEnView.setVisibility(View.VISIBLE);
            } else {
                changeWayView.setVisibility(View.VISIBLE);
                // The divider also needs the forget-password link to be enabled.
                if (LoginApi.isForgetPasswordEnabled()) {
                    otherDividerView.setVisibility(View.VISIBLE);
                }
                changeWayEnView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showTertiaryText(String errorInfo) {
        // Error sequence: show the message, switch to the error background, then shake. When the
        // shake ends, ErrorAnimationListener empties the field and restores the background, and
        // the message is hidden 2000 ms later.
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(errorInfo);
        passwordEditLinear.setBackgroundResource(R.drawable.login_unify_edit_phone_error_layout_bg);
        // The shake starts from the layout's current horizontal offset.
        ViewUtils.shake(passwordEditLayout, passwordEditLayout.getTranslationX(), new ErrorAnimationListener(this));
    }
}
