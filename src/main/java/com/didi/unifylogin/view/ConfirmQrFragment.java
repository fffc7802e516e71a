/*
 * Page asking the user to confirm a QR-code login. refresh wires the next button to sendConfirmQr,
 * which sends a ConfirmQRParam carrying the stored cell and token. On success ConfirmQrCallback
 * calls setTitleRes(-1). The cancel text calls setTitleRes(0) directly, without a request.
 */
package com.didi.unifylogin.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.net.pojo.request.ConfirmQRParam;
import com.didi.unifylogin.base.presenter.BaseLoginPresenter;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.BaseFragment;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.customview.LoginCustomButton;

/**
 * 扫码确认页面
 */
public class ConfirmQrFragment extends BaseFragment {

    /**
     * Looked up in createContentView and given its listener in refresh, so refresh must follow
     * view creation.
     */
    TextView cancelView;

    @Override
    protected LoginPresenter createPresenter() {
        return new BaseLoginPresenter<>(this, context);
    }


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.login_unify_fragment_confirm_qrc, parent, false);
        nextButton = (LoginCustomButton) view.findViewById(R.id.btn_next);
        cancelView = (TextView) view.findViewById(R.id.tv_cancel);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();
        setBackVisible(false);
    }

    final void sendConfirmQr() {
        // Clears any hint from an earlier attempt before the new request goes out.
        setHintText(null);
        // The cell comes from this fragment's userStore and the token from the UserStore
        // singleton; the fragment is passed twice, as callback owner and as the base view.
        NetworkModel.getInstance(context).request(new ConfirmQRParam(context, presenter.getSceneId())
                .setCell(userStore.getCell())
                .setToken(UserStore.getInstance().getToken()), new ConfirmQrCallback(this, this));
    }

    @Override
    public void refresh() {
        // Each click sends a new request; nothing here blocks repeated taps while one is pending.
        nextButton.setOnClickListener(new ConfirmQrNextClickListener(this));

        cancelView.setOnClickListener(new ConfirmQrCancelClickListener(this));
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_CONFIRM_QRC;
    }

}
