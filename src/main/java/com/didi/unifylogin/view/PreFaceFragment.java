/*
 * Face-login guide screen. It shows the masked phone number, an optional signup notice and an
 * other-way link, and starts face verification shortly after the view is set up. The presenter is
 * a FaceLoginGuidePresenter used through ErrorContract: the next button retries through it, and
 * the other-way link passes its type to showError. A view event is recorded once in onCreate.
 */
package com.didi.unifylogin.view;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.ThreadUtil;
import com.didi.unifylogin.api.LoginApi;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.FragmentBgStyle;
import com.didi.unifylogin.base.view.LoginBaseFragment;
import com.didi.unifylogin.base.view.ViewUtils;
import com.didi.unifylogin.presenter.FaceLoginGuidePresenter;
import com.didi.unifylogin.presenter.contract.ErrorContract;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.phone.PhoneUtils;
import com.didi.unifylogin.view.contract.MarkerView;

public class PreFaceFragment extends LoginBaseFragment implements MarkerView {

    protected TextView userPhoneText; //用户手机号
    protected TextView topSignupText; // 提示文案
    TextView faceOtherWayText;

    @Override
    protected LoginPresenter createBasePresenter() {
        return createPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventTracker.trackEvent("tone_p_x_login_face_desc_sw");
    }

    protected ErrorContract createPresenter() {
        return new FaceLoginGuidePresenter(this, context);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.login_unify_fragment_pre_face, container, false);
        nextButton = view.findViewById(R.id.btn_next);
        faceOtherWayText = view.findViewById(R.id.pre_face_other_way_text);
        infoImage = view.findViewById(R.id.login_unify_info_image);
        titleView = view.findViewById(R.id.login_unify_tv_title);
        userPhoneText = view.findViewById(R.id.login_user_phone);
        topSignupText = view.findViewById(R.id.top_signup_text);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();
        userPhoneText.setText(PhoneUtils.maskMiddle(messenger.getPhone()));
        // The notice appears only when LoginApi enables signup text and the messenger's signup
        // type is 1; otherwise it is GONE and takes no space.
        if (LoginApi.isSignupTextEnabled() && messenger.getSignupType() == 1){
            topSignupText.setText(messenger.getSignupText());
            topSignupText.setVisibility(View.VISIBLE);
        } else {
            topSignupText.setVisibility(View.GONE);
        }
        setRightVisible(true);
        setTitleIcon(ViewUtils.getAttrDrawable(context, R.attr.login_unify_check_identity_icon));
        setTitleText((CharSequence) getString(R.string.login_unify_pre_face_title));
        // Face verification is posted with a delay of 400 ms below API 21 and 200 ms on API 21 and
        // above, so it starts after initView has returned rather than inside it.
        ThreadUtil.runDelayed(new FaceCheckRunnable(this), Build.VERSION.SDK_INT < 21 ? 400L : 200L);
    }

    @Override
    public FragmentBgStyle getBgStyle() {
        return FragmentBgStyle.INFO_STYLE;
    }

    @Override
    public void refresh() {
        nextButton.setOnClickListener(new PreFaceNextClickListener(this));

        // Type 1 labels the link as code login and type 2 as password login. Any other value makes
        // it INVISIBLE, which still reserves its space in the layout.
        int otherWayType = messenger.getOtherWayType();
        switch (otherWayType) {
            case 1:
                faceOtherWayText.setVisibility(View.VISIBLE);
                faceOtherWayText.setText(getString(R.string.login_unify_use_code_login));
                break;
            case 2:
                faceOtherWayText.setVisibility(View.VISIBLE);
                faceOtherWayText.setText(getString(R.string.login_unify_use_password_login));
                break;
            default:
                faceOtherWayText.setVisibility(View.INVISIBLE);
                break;
        }
        // The listener is attached even when the link is invisible, and it carries the same type
        // read above.
        faceOtherWayText.setOnClickListener(new OtherWayClickListener(this, otherWayType));
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_PRE_FACE;
    }
}
