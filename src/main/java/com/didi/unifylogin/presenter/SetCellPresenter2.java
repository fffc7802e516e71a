/*
 * Presenter for a prompt page in the set-cell flow. It reads its data and url from the messenger
 * rather than parsing JSON. Back opens certification with a two-letter country code and a 500 ms
 * tap guard, and confirm sends the cell change for SetCellCallback2 to handle.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.net.pojo.entity.PromptPageData;
import com.didi.unifylogin.base.net.pojo.request.SetCellParam;
import com.didi.unifylogin.base.net.NetConfig;
import com.didi.unifylogin.base.login.NetRegistry;
import com.didi.unifylogin.base.presenter.BaseLoginPresenter;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.presenter.contract.PromptPageContract;
import com.didi.unifylogin.utils.CertificationHelper;
import com.didi.unifylogin.utils.LogUtil;
import com.didi.unifylogin.view.contract.SimpleView;

public class SetCellPresenter2 extends BaseLoginPresenter<SimpleView> implements PromptPageContract {

    /**
     * Time of the last accepted back click, in milliseconds.
     */
    private long lastClickTime = 0L;

    public SetCellPresenter2(@androidx.annotation.NonNull SimpleView view,
                             @androidx.annotation.NonNull Context context) {
        super(view, context);
    }

    /**
     * retry is empty, so the prompt contract's retry does nothing here.
     */
    @Override
    public void retry() {

    }

    @Override
    public PromptPageData getPromptData() {
        // Returns whatever prompt data the messenger already holds, which may be null.
        return messenger.getPromptData();
    }

    @Override
    public void onPromptBack() {
        // The url comes from the messenger, so it does not depend on getPromptData running first.
        String url = messenger.getUrl();
        if (TextUtils.isEmpty(url)) {
            view.setBackIconRes(R.string.login_unify_net_error);
            LogUtil.log(logTag + "openCertification() url is empty");
            return;
        }

        // 点击了只响应一次
        if (System.currentTimeMillis() - lastClickTime < 500L) {
            // Drops taps less than 500 ms after the last accepted one; for example, taps at 2000
            // and 2400 run only once.
            return;
        }
        lastClickTime = System.currentTimeMillis();

        String userCountry = "";
        NetConfig config = NetRegistry.getNetConfig();
        if (config != null) {
            userCountry = config.getCountryCode();
            // Cuts a longer country code to its first two characters; a null config leaves it as
            // "".
            if (!TextUtils.isEmpty(userCountry) && userCountry.length() > 2) {
                userCountry = userCountry.substring(0, 2);
            }
        }

        CertificationHelper.openCertification(view.getActivity(), url,
                UserStore.getInstance().getUid(), userCountry,
                messenger.getPhone());
    }

    @Override
    public void onPromptConfirm() {
        view.setHintText(null);
        // Sent with skipCheck false; setCellCountry is called twice, so the prefix value is the
        // one kept.
        SetCellParam param = new SetCellParam(context, getSceneId())
                .setSkipCheck(false)
                .setCellNumber(messenger.getCellNumber())
                .setCellCountry(messenger.getCellCountry())
                .setCellCountry(messenger.getCellPrefix())
                .setToken(UserStore.getInstance().getToken());
        // Only one of email or phone is sent non-empty, with the email preferred when it is
        // present.
        if (TextUtils.isEmpty(messenger.getEmail())) {
            param.setEmail("");
            param.setPhone(messenger.getPhone());
        } else {
            param.setEmail(messenger.getEmail());
            param.setPhone("");
        }
        // On errno 0, SetCellCallback2 saves the cell number and sets RESULT_OK.
        NetworkModel.getInstance(context).request(param, new SetCellCallback2(this, view));
    }
}
