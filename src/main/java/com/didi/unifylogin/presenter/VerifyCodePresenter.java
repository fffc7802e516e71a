/*
 * Checks the verification code for the phone in the messenger. submit copies the typed code into
 * the messenger and sends it with the phone, and VerifyCodeCallback stores the resulting access
 * token. The presenter also supplies the code type and voice options the verify view uses, all
 * read from or written to the shared messenger.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.api.LoginApi;
import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.net.pojo.request.VerifyCodeParam;
import com.didi.unifylogin.utils.choice.ChoiceItem;
import com.didi.unifylogin.view.contract.IdentityVerifyView;

import java.util.ArrayList;
import java.util.List;

public class VerifyCodePresenter extends BaseAccountPresenter {

    public VerifyCodePresenter(@NonNull IdentityVerifyView identityVerifyView, @NonNull Context context) {
        super(identityVerifyView, context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The subtitle comes from the text provider and is set only when it is non-empty.
        String phoneNumber = LoginApi.getTextProvider(messenger).getCodeSubtitle(context);
        if (!TextUtils.isEmpty(phoneNumber)) {
            view.setSubtitleText(phoneNumber);
        }
    }

    @Override
    public void submit() {
        sendVerifyCode();
    }

    private void sendVerifyCode() {
        // The code is stored in the messenger and then read back, so the request and the messenger
        // hold the same value.
        messenger.setCode(view.getInputCode());
        String phone = messenger.getCell();
        String code = messenger.getCode();
        view.showProgress(null);
        // The scene comes from messenger.getScene(), not from getSceneId().
        VerifyCodeParam param = new VerifyCodeParam(context, messenger.getScene()).setCell(phone).setCode(code);
        NetworkModel.getInstance(context).requestVerifyCode(param, new VerifyCodeCallback(this));
    }

    @Override
    public List<ChoiceItem> getVoiceOptions() {
        // The list is built on the first call and the same list is returned afterwards without
        // rechecking voice support. Voice is offered under id 1.
        if (voiceOptions == null) {
            voiceOptions = new ArrayList<>();
            if (messenger.isVoiceSupport()) {
                voiceOptions.add(new ChoiceItem(1, context.getString(R.string.login_unify_choice_voice)));
            }
        }
        return voiceOptions;
    }

    @Override
    public String getPhone() {
        return messenger.getCell();
    }

    @Override
    public int getCodeType() {
        return messenger.getCodeType();
    }

    /**
     * The chosen option becomes the messenger's code type, which getCodeType also reads.
     */
    @Override
    public void setSelectedOption(int selectedOption) {
        messenger.setCodeType(selectedOption);
    }
}
