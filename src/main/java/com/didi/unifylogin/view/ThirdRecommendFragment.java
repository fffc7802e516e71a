/*
 * Recommended-login page built on ThirdPartBaseFragment. It binds the inherited third-party, law,
 * problem and top-info views from its own layout and reports a page-shown event. Its next button
 * submits the third-party login through a ThirdPartyLoginListPresenter. As an SmsCodeView it shows
 * SMS errors on the next button and keeps SMS hints in the store. The law block always counts as
 * enabled, and a recommended id counts only when the messenger returns a non-empty one.
 */
package com.didi.unifylogin.view;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.api.LoginApi;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.ThirdPartBaseFragment;
import com.didi.unifylogin.component.ThirdPartLoginView;
import com.didi.unifylogin.presenter.ThirdPartyLoginListPresenter;
import com.didi.unifylogin.presenter.contract.SocialAuthContract;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.customview.LoginCustomButton;
import com.didi.unifylogin.utils.customview.LoginTipView;
import com.didi.unifylogin.utils.customview.LoginTopInfoView;
import com.didi.unifylogin.view.contract.SmsCodeView;

public class ThirdRecommendFragment extends ThirdPartBaseFragment implements SmsCodeView {
    private TextView thirdHintText;

    @Override
    protected LoginPresenter createBasePresenter() {
        return createPresenter();
    }

    /**
     * Protected factory behind createBasePresenter; the next-button listener casts presenter to
     * SocialAuthContract, so an override must return one.
     */
    protected SocialAuthContract createPresenter() {
        return new ThirdPartyLoginListPresenter(this, getContext());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        // Most fields set here are inherited; only thirdHintText is declared in this class.
        View root = inflater.inflate(R.layout.login_unify_fragment_third_recommend, container, false);
        thirdPartHintLayout = (RelativeLayout) root.findViewById(R.id.rl_third_party_hint);
        thirdPartLoginView = (ThirdPartLoginView) root.findViewById(R.id.third_Part_Login);
        nextButton = (LoginCustomButton) root.findViewById(R.id.btn_next);
        problemText = (TextView) root.findViewById(R.id.text_login_with_problem);
        topInfoView = (LoginTopInfoView) root.findViewById(R.id.login_top_view);
        homeContentView = root.findViewById(R.id.login_home_content_view);
        lawText = (TextView) root.findViewById(R.id.tv_law);
        lawCheckBox = (CheckBox) root.findViewById(R.id.cb_law);
        lawTipView = (LoginTipView) root.findViewById(R.id.law_tip_view);
        lawLayout = (RelativeLayout) root.findViewById(R.id.law_layout);
        cbLawLayout = (LinearLayout) root.findViewById(R.id.ll_cb_law);
        lawContainer = (RelativeLayout) root.findViewById(R.id.ll_law);
        thirdHintText = (TextView) root.findViewById(R.id.tv_third_hint);
        return root;
    }

    @Override
    protected void initView() {
        super.initView();
        // The page name sent with the event is derived from the store's page type.
        new EventTracker("pub_login_recommendpage_sw").add("page", EventTracker.getPageName(store.getPageType())).send();
        // The extra third-party hint line is kept hidden on this page.
        thirdHintText.setVisibility(View.GONE);
    }

    @Override
    protected void onLawTextChanged(SpannableStringBuilder law) {
        super.onLawTextChanged(law);
        // A null law text leaves the law layout as it was, while an empty one hides it, for
        // example a builder holding "" gives length 0 and GONE.
        if (null == law) return;
        lawLayout.setVisibility(law.toString().length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refresh() {
        super.refresh();
        // super.refresh runs first, and then the next button gets this page's listener, replacing
        // any set earlier.
        nextButton.setOnClickListener(new ThirdRecommendNextClickListener(this));
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_RECOMMEND_THIRD;
    }

    @Override
    public void showSmsError(String errorMsg) {
        // Re-enables the button and uses its label to show the error instead of a separate
        // message.
        nextButton.setEnabled(true);
        nextButton.setBtnText(errorMsg);
    }

    @Override
    public void showSmsHint(String hint) {
        // The hint is only saved in the store; nothing is displayed here.
        store.setThirdPartyHint(hint);
    }

    @Override
    protected boolean hasRecommendId() {
        // Both a null and an empty recommended id count as none.
        return !TextUtils.isEmpty(messenger.getRecommendedLoginId());
    }

    @Override
    protected boolean isLawEnabled() {
        return true;
    }
}
