/*
 * Screen where the user enters a new phone number. The scene picks both the presenter and the
 * input hint: the change-phone-with-code scene gets a PhoneChangePresenter, and any other or null
 * scene gets a SetCellPresenter. createContentView binds the views and hides the agreement block,
 * initView sets the dialog title and hint, and refresh wires the next button and a
 * PhoneTextWatcher. The presenter reads the typed number back through getInputText.
 */
package com.didi.unifylogin.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.FragmentBgStyle;
import com.didi.unifylogin.base.view.LoginBaseFragment;
import com.didi.unifylogin.presenter.PhoneChangePresenter;
import com.didi.unifylogin.presenter.SetCellPresenter;
import com.didi.unifylogin.presenter.contract.CodeInputContract;
import com.didi.unifylogin.utils.LogUtil;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.customview.CountrySwitchView;
import com.didi.unifylogin.utils.phone.PhoneTextWatcher;
import com.didi.unifylogin.view.contract.InputTextView;

public class NewPhoneFragment extends LoginBaseFragment implements InputTextView {
    protected CountrySwitchView countrySwitchView; // 国家码选择
    protected EditText phoneInput;
    protected TextView titleText;
    protected RelativeLayout lawLayout; // 协议

    @Override
    protected LoginPresenter createBasePresenter() {
        return createPresenter();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.login_unify_fragment_phone, container, false);
        titleView = view.findViewById(R.id.tv_title);
        subtitleView = view.findViewById(R.id.tv_sub_title);
        phoneInput = view.findViewById(R.id.et_phone);
        nextButton = view.findViewById(R.id.btn_next);
        lawLayout = view.findViewById(R.id.law_layout);
        // The agreement area is never shown on this screen.
        lawLayout.setVisibility(View.GONE);
        countrySwitchView = view.findViewById(R.id.country_switch_view);
        countrySwitchView.init();
        topInfoView = view.findViewById(R.id.login_top_view);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();
        showCommonDialog(false, getString(R.string.login_unify_set_new_phone), "", "");
        // A null scene cannot go through the switch, which would throw NullPointerException, so it
        // is handled first with the new-phone hint.
        if (scene == null) {
            phoneInput.setHint(R.string.login_unify_input_new_phone_hint);
            return;
        }
        switch (scene) {
            case SCENE_CHANGE_PHONE_WITH_CODE:
                phoneInput.setHint(R.string.login_unify_input_phone_hint);
                break;
            default:
                phoneInput.setHint(R.string.login_unify_input_new_phone_hint);
                break;
        }
    }

    @Override
    public FragmentBgStyle getBgStyle() {
        return FragmentBgStyle.LOGIN_STYLE;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the input on every resume, so returning to this screen always starts with an
        // empty number.
        phoneInput.setText("");
    }

    @Override
    public void refresh() {
        nextButton.setOnClickListener(new NewPhoneClickListener(this));
        phoneInput.addTextChangedListener(new PhoneTextWatcher(nextButton));
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_NEW_PHONE;
    }

    @Override
    public String getInputText() {
        // Returns null while createContentView has not yet set the field. Otherwise it returns the
        // text without leading or trailing whitespace; for example, " 12345 " gives "12345".
        return phoneInput != null ? phoneInput.getText().toString().trim() : null;
    }

    protected CodeInputContract createPresenter() {
        // Same null guard as in initView; the scene is logged only when it is present.
        if(scene == null) {
            return new SetCellPresenter(this, context);
        }
        LogUtil.log(logTag + " preScene: " + scene.getName());
        switch (scene) {
            case SCENE_CHANGE_PHONE_WITH_CODE:
                return new PhoneChangePresenter(this, context);
            default:
                return new SetCellPresenter(this, context);
        }
    }
}
