package com.didi.unifylogin.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.net.pojo.request.VerifyCaptchaParam;
import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.base.presenter.BaseLoginPresenter;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.LoginBaseFragment;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.customview.CaptchaImageView;
import com.didi.unifylogin.utils.customview.LoginCustomButton;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

/**
 * The captcha the service asks for (errno 41002) before it takes a password or sends a code for
 * the phone: the picture, the typed text; once the service accepts it, the page goes back and the
 * page before it sends its request again.
 */
public class CaptchaFragment extends LoginBaseFragment<BaseLoginPresenter<CaptchaFragment>> {
    CaptchaImageView captchaImageView;
    EditText captchaEdit;

    @Override
    protected LoginPresenter createPresenter() {
        return new BaseLoginPresenter<>(this, context);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.login_unify_fragment_captcha, container, false);
        titleText = view.findViewById(R.id.tv_title);
        captchaImageView = view.findViewById(R.id.iv_captcha);
        captchaEdit = view.findViewById(R.id.et_captcha);
        confirmButton = view.findViewById(R.id.btn_captcha_confirm);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();
        // Reset on every opening, so the page before sees true only after this captcha has passed.
        CaptchaStatus.verified = false;
        titleText.setText(R.string.login_unify_captcha_title);
        // The picture is loaded for the flow's captcha phone and scene; verify sends the same two
        // values.
        captchaImageView.load(loginInfo.getCaptchaPhone(), loginInfo.getSceneNum());
    }

    @Override
    public void bindListeners() {
        confirmButton.setOnClickListener(v -> verify());
    }

    void verify() {
        String code = captchaEdit.getText().toString().trim();
        // Input that is empty or only whitespace sends no request.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        showLoading();
        VerifyCaptchaParam param = new VerifyCaptchaParam(context, loginInfo.getSceneNum())
                .setCell(loginInfo.getCaptchaPhone())
                .setCaptchaCode(code);
        NetworkModel.getInstance(context).verifyCaptcha(param, new RpcService.Callback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                hideProgress();
                // A null response is treated as a refusal, the same as a non-zero errno.
                if (response != null && response.errno == 0) {
                    // The flag is set before going back, so the page before can read it when it
                    // resumes.
                    CaptchaStatus.verified = true;
                    onBackPressed();
                } else {
                    // The service's own message is shown when it has one; otherwise the generic
                    // captcha-failed text is used.
                    showError(response == null || TextUtils.isEmpty(response.error)
                            ? getString(R.string.login_unify_str_captcha_failed) : response.error);
                    // The typed text is cleared and a new picture loaded, so the next try matches
                    // the new image.
                    captchaEdit.setText("");
                    captchaImageView.refresh();
                }
            }

            @Override
            public void onFailure(IOException e) {
                hideProgress();
                // A network failure keeps the typed text and the picture, so the user can try
                // again as is.
                showError(R.string.login_unify_net_error);
            }
        });
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_CAPTCHA;
    }
}
