/*
 * One-key login screen that shows the phone number and operator from OneKeyHelper's phone model
 * and lets the user log in with one tap. createContentView binds the views and presets the
 * agreement checkbox. initView fills in the phone and operator text and picks which alternative
 * entries to show. refresh attaches the listeners for login, edit phone, other phone and problems.
 * appendPolicyText extends the base agreement text with an operator agreement link and a privacy
 * link, each a colored ClickableSpan, and shows the agreement block only when the result is
 * non-empty. Every listener forwards to the presenter as SocialBindContract.
 */
package com.didi.unifylogin.view;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.didi.one.unifylogin.login.R;
import com.didi.thirdpartylogin.base.onekey.OneKeyPhoneModel;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.OneKeyBaseView;
import com.didi.unifylogin.api.LoginApi;
import com.didi.unifylogin.onekey.OneKeyHelper;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.presenter.OneKeyLoginPresenter;
import com.didi.unifylogin.presenter.contract.SocialBindContract;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.view.contract.TextDisplayView;

public class OneKeyLoginFragment extends OneKeyBaseView implements TextDisplayView {

    protected View otherWayLayout;  // 其他方式登录区域
    protected TextView otherPhoneWayText; // 其他手机登录
    protected TextView problemText; // 遇到问题
    protected ImageView imgEditPhone; // 编辑手机图标
    private TextView vendorInfoText;// 校验信息
    private TextView thirdHintText;
    private TextView prePhoneText, vendorLawText;

    @Override
    protected LoginPresenter createBasePresenter() {
        return createPresenter();
    }

    protected SocialBindContract createPresenter() {
        return new OneKeyLoginPresenter(this, getContext());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.login_unify_fragment_one_key, container, false);
        thirdPartHintLayout = view.findViewById(R.id.rl_third_party_hint);
        thirdPartLoginView = view.findViewById(R.id.third_Part_Login);
        nextButton = view.findViewById(R.id.btn_next);
        loginWithProblemText = view.findViewById(R.id.text_login_with_problem);
        prePhoneText = view.findViewById(R.id.text_pre_phone);
        lawLayout = view.findViewById(R.id.law_layout);
        lawContainer = view.findViewById(R.id.ll_law);
        lawCheckBox = view.findViewById(R.id.cb_law);
        lawText = view.findViewById(R.id.tv_law);
        // The box starts checked only when the agreement feature is enabled and the user has
        // agreed before; otherwise it starts unchecked.
        lawCheckBox.setChecked(LoginApi.isLawEnabled() && UserStore.getInstance().isAgreed());
        lawText.setText(LoginApi.getLawText());
        cbLawLayout = view.findViewById(R.id.ll_cb_law);
        lawTipView = view.findViewById(R.id.law_tip_view);
        vendorLawText = view.findViewById(R.id.tv_vendor_law);
        imgEditPhone = view.findViewById(R.id.img_edit_phone);
        vendorInfoText = view.findViewById(R.id.tv_vendor_info);
        topInfoView = view.findViewById(R.id.login_top_view);
        homeContentView = view.findViewById(R.id.login_home_content_view);
        otherWayLayout = view.findViewById(R.id.login_unify_new_other_way_layout);
        otherPhoneWayText = view.findViewById(R.id.login_unify_other_phone_way);
        problemText = view.findViewById(R.id.login_unify_new_problem_text);
        thirdHintText = view.findViewById(R.id.tv_third_hint);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();
        setupLawView();
        // Without a phone model, the phone and operator views keep whatever text the layout gives
        // them.
        OneKeyPhoneModel phoneModel = OneKeyHelper.getPhoneModel();
        if (phoneModel != null) {
            prePhoneText.setText(phoneModel.getPhone());
            vendorInfoText.setText(String.format(context.getString(R.string.login_unify_login_vendor),
                    phoneModel.getOperatorName()));
        }
        // The flag passed as empty is whether other ways are enabled. So true hides the edit icon
        // and, when other ways are allowed, shows the other-way area instead of the problem link.
        updateButtons(LoginApi.isOtherWayEnabled());
        // The third-party hint is always hidden on this screen.
        thirdHintText.setVisibility(View.GONE);
    }

    @Override
    protected void appendPolicyText(SpannableStringBuilder lawString) {
        // The base text is built first, so the operator and privacy links are appended after it.
        super.appendPolicyText(lawString);
        // A null builder also skips the privacy part, so nothing is appended and the agreement
        // block's visibility is left unchanged.
        if (lawString == null) {
            return;
        }
        OneKeyPhoneModel phoneModel = OneKeyHelper.getPhoneModel();
        if (phoneModel != null && !TextUtils.isEmpty(phoneModel.getLawName())) {
            // 包含用户协议、法律文案
            String lawNameText;
            // start marks where the operator link's span begins. With existing text it is one past
            // the current length, so 10 existing characters give 11. With no text it is the length
            // of the agree prefix, which keeps the prefix unlinked.
            int start= lawString.toString().length();
            if (start > 0) {
                lawNameText = String.format("", phoneModel.getLawName());
            } else {
                lawNameText = getString(R.string.login_unify_str_agree) + String.format("", phoneModel.getLawName());
            }

            if (start > 0) {
                start = start + 1;
            } else {
                start = getString(R.string.login_unify_str_agree).length();
            }
            lawString.append(lawNameText);
            ClickableSpan span = new LawLinkSpan(this, phoneModel);
            // Both spans run from start to the builder's new end. The color span supplies the link
            // color, because LawLinkSpan draws none.
            lawString.setSpan(new ForegroundColorSpan(getResources().getColor(LoginApi.getLinkColor())),
                    start, lawString.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            lawString.setSpan(span, start, lawString.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 拼接隐私协议文案
        String lawStr = context.getString(R.string.login_unify_one_key_login_third_policy);
        // The privacy link uses a similar start: one past the current length when text already
        // exists, otherwise 0.
        int start = lawString.toString().length();
        if (start > 0) {
            start = start + 1;
        }
        if (start > 0) {
            lawStr = ""+ lawStr;
        }
        lawString.append(lawStr);
        ClickableSpan privacySpan = new PolicyLinkSpan(this);
        lawString.setSpan(new ForegroundColorSpan(getResources().getColor(LoginApi.getLinkColor())),
                start, lawString.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        lawString.setSpan(privacySpan, start, lawString.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // 控制协议
        lawLayout.setVisibility(lawString.toString().length() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The three TextDisplayView setters are empty, so text pushed through them never reaches this
     * screen.
     */
    @Override
    public void setTopText(String text) {

    }

    @Override
    public void setMiddleText(String text) {

    }

    @Override
    public void setBottomText(String text) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets OneKeyHelper's counter to zero on every resume.
        OneKeyHelper.setCount(0);
    }

    @Override
    public void refresh() {
        super.refresh();
        // Each listener keeps this fragment so it can reach the presenter at tap time; refresh
        // relies on createContentView having bound these views.
        nextButton.setOnClickListener(new OneKeyLoginClickListener(this));// 登录

        imgEditPhone.setOnClickListener(new EditPhoneClickListener(this));
        otherPhoneWayText.setOnClickListener(new OtherPhoneClickListener(this));

        problemText.setOnClickListener(new ProblemClickListener(this));
    }

    /**
     * With other ways allowed, true shows the other-way area and hides the problem link, and false
     * does the reverse. When they are not allowed, both stay hidden. The edit icon follows the
     * flag alone: hidden for true, shown for false.
     */
    private void updateButtons(boolean empty) {
        if (LoginApi.isOtherWayAllowed()) {
            otherWayLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
            loginWithProblemText.setVisibility(empty ? View.GONE : View.VISIBLE);
        } else {
            otherWayLayout.setVisibility(View.GONE);
            loginWithProblemText.setVisibility(View.GONE);
        }
        imgEditPhone.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_ONE_KEY;
    }

    @Override
    protected boolean isAgreementRequired() {
        // One-key login always requires the agreement.
        return true;
    }

    @Override
    protected boolean hasLawText() {
        // When a phone model exists, only its law name decides the result; the LoginApi law text
        // is consulted only when there is no model.
        OneKeyPhoneModel phoneModel = OneKeyHelper.getPhoneModel();
        if (phoneModel != null) {
            return !TextUtils.isEmpty(phoneModel.getLawName());
        }
        return !TextUtils.isEmpty(LoginApi.getLawText());
    }
}
