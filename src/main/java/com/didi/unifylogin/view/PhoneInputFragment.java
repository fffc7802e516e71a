/*
 * Phone-number entry screen for login, with third-party login, legal-terms consent and role
 * selection inherited from or wired into ThirdPartLoginBaseFragment. createView binds the views
 * and initialises the LoginApi helper, updateTitle prefills the number, and bindListeners attaches
 * the phone watchers. As a GateKeeperView it receives presenter callbacks: showRoles opens a role
 * picker whose RoleItemClickListener reads the roles field, showSubtitle shows an input error with
 * a shake, and showTitle replaces the typed number. The presenter comes from newPresenter, which
 * subclasses can override.
 */
package com.didi.unifylogin.view;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.didi.one.unifylogin.login.R;
import com.didi.thirdpartylogin.base.ThirdPartyLoginManager;
import com.didi.unifylogin.api.LoginApi;
import com.didi.unifylogin.base.net.pojo.response.GateKeeperResponse;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.ThirdPartLoginBaseFragment;
import com.didi.unifylogin.base.view.ViewUtils;
import com.didi.unifylogin.presenter.LoginPhonePresenter;
import com.didi.unifylogin.presenter.contract.SocialLoginContract;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.DialogUtil;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LogUtil;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.phone.PhoneTextWatcher;
import com.didi.unifylogin.utils.phone.PhoneUtils;
import com.didi.unifylogin.view.contract.GateKeeperView;

import java.util.List;

public class PhoneInputFragment extends ThirdPartLoginBaseFragment implements GateKeeperView {
    protected EditText phoneEditText;
    protected LinearLayout phoneInputLayout;
    protected View phoneInputShadow;
    protected TextView phoneErrorText;

    /**
     * Set by showRoles and read by RoleItemClickListener to bound the clicked position.
     */
    List<GateKeeperResponse.Role> roles;

    private TextView thirdPartHintText;

    @Override
    protected LoginPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.login_unify_fragment_phone, container, false);
        titleText = rootView.findViewById(R.id.tv_title);
        subTitleText = rootView.findViewById(R.id.tv_sub_title);
        thirdPartLoginView = rootView.findViewById(R.id.third_Part_Login);
        thirdPartHintLayout =  rootView.findViewById(R.id.rl_third_party_hint);
        // The LoginApi helper for this login info is initialised while the views are being bound.
        LoginApi.getHelper(loginInfo).init(context);
        phoneEditText = rootView.findViewById(R.id.et_phone);
        nextButton = rootView.findViewById(R.id.btn_next);
        lawLayout = rootView.findViewById(R.id.law_layout);
        lawContainer = rootView.findViewById(R.id.ll_law);
        lawCheckBox = rootView.findViewById(R.id.cb_law);
        lawText = rootView.findViewById(R.id.tv_law);
        // The terms box starts checked only when checking is on by default and UserStore also
        // records it as checked.
        lawCheckBox.setChecked(LoginApi.isDefaultLawChecked() && UserStore.getInstance().isLawChecked());
        lawText.setText(LoginApi.getLawText());
        cbLawLayout = rootView.findViewById(R.id.ll_cb_law);
        lawTipView = rootView.findViewById(R.id.law_tip_view);
        phoneErrorText = rootView.findViewById(R.id.login_unify_phone_error_text);
        problemText = rootView.findViewById(R.id.txt_login_with_problem);
        phoneInputLayout = rootView.findViewById(R.id.input_phone_layout);
        phoneInputShadow = rootView.findViewById(R.id.phone_input_shadow_layout);
        topInfoView = rootView.findViewById(R.id.login_top_view);
        homeContentView = rootView.findViewById(R.id.login_home_content_view);
        thirdPartHintText = rootView.findViewById(R.id.tv_third_hint);
        return rootView;
    }

    @Override
    protected void updateTitle() {
        super.updateTitle();
        if(!TextUtils.isEmpty(loginInfo.getPhone())){
            phoneEditText.setText(loginInfo.getPhone());
        }
        // In this class the call reaches the empty setNextEnabled override below, so it has no
        // effect here unless a subclass overrides that method.
        setNextEnabled(!LoginApi.isNextButtonDisabled());
        thirdPartHintText.setVisibility(View.GONE);
    }

    @Override
    protected void onLawTextChanged(SpannableStringBuilder s) {
        super.onLawTextChanged(s);
        if (s == null) {
            return;
        }
        // An empty terms string hides the whole terms layout.
        lawLayout.setVisibility(s.toString().length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // Two watchers are attached to the same field, one tied to the next button and one to this
        // fragment.
        phoneEditText.addTextChangedListener(new PhoneTextWatcher(nextButton));
        phoneEditText.addTextChangedListener(new PhoneInputWatcher(this));
    }

    @Override
    public boolean hasNoThirdPartLogin() {
        // True when the third-party login list is null or empty, so a list with one entry gives
        // false.
        return !(ThirdPartyLoginManager.getLoginList() != null && ThirdPartyLoginManager.getLoginList().size() > 0);
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_INPUT_PHONE;
    }

    @Override
    protected boolean isThirdPartVisible() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the text to itself makes the field's text watchers run again on resume.
        // setSelection then puts the cursor back at the end.
        phoneEditText.setText(phoneEditText.getText());
        phoneEditText.setSelection(phoneEditText.getText().length());
    }

    /**
     * Logs the scene number before creating the LoginPhonePresenter.
     */
    protected SocialLoginContract newPresenter() {
        LogUtil.log(logTag + " bindPresenter preScene:" + scene.getSceneNum());
        return new LoginPhonePresenter(this, context);
    }

    @Override
    public String getSelectedRoleId() {
        if (phoneEditText == null) {
            return null;
        }

        // Returns the typed phone number passed through PhoneUtils.trimSpaces, or null before the
        // field is bound.
        return PhoneUtils.trimSpaces(phoneEditText.getText().toString());
    }

    @Override
    public void showTitle(String data) {
        if (phoneEditText != null) {
            phoneEditText.setText(data);
        }
    }

    @Override
    public void showRoles(List<GateKeeperResponse.Role> roles) {
        this.roles = roles;
        // The same list is kept in the field and passed to the listener, so the click handler's
        // bound check and lookup use the roles shown.
        DialogUtil.showListDialog(activity, DialogUtil.getRoleNames(this.roles), new RoleItemClickListener(this, roles), null);
        new EventTracker("tone_p_x_login_role_sw").send();
    }

    @Override
    public void showSubtitle(String data) {
        phoneErrorText.setVisibility(View.VISIBLE);
        phoneErrorText.setText(data);
        phoneInputLayout.setBackgroundResource(R.drawable.login_unify_edit_phone_error_layout_bg);
        // Starts the shake from the shadow view's current horizontal offset and passes this
        // fragment to PhoneErrorShakeListener.
        ViewUtils.shakeView(phoneInputShadow, phoneInputShadow.getTranslationX(), new PhoneErrorShakeListener(this));
    }

    @Override
    public void setNextEnabled(boolean enable) {
        // 此页面不处理按钮可用状态
    }

    @Override
    protected boolean hasLawText() {
        return !TextUtils.isEmpty(LoginApi.getLawText());
    }
}
