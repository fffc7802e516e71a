/*
 * Submits a new phone number with its verification code and handles the follow-up steps the server
 * can ask for. submit clears the session id and calls setCell, which builds a SetCellParam from
 * the messenger and sends it with a SetCellCallback3. That callback can open a confirmation dialog
 * or a face check, and their listeners call setCell again. The messenger is the shared state: the
 * session id in it decides which credential each request carries.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.net.pojo.request.SetCellParam;
import com.didi.unifylogin.listener.LoginListenerRegistry;
import com.didi.unifylogin.listener.model.LoginResult;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.choice.ChoiceItem;
import com.didi.unifylogin.view.contract.IdentityVerifyView;

import java.util.ArrayList;
import java.util.List;

public class SetCellPresenter3 extends BaseAccountPresenter {
    /**
     * Scene value passed to the face check started from this flow.
     */
    public static final int PHONE_VERIFY_ERROR_CODE = 400001;

    public SetCellPresenter3(@NonNull IdentityVerifyView identityVerifyView, @NonNull Context context) {
        super(identityVerifyView, context);
    }

    @Override
    public void submit() {
        // Clearing the session id makes the first request send the access token instead.
        messenger.setSessionId(null);
        setCell(false, true);
    }

    @Override
    public void setCell(boolean showRealNameAuth, boolean useAltPhone) {
        view.showProgress(null);
        // The typed code goes into the messenger, and the param reads it back from there.
        messenger.setCode(view.getInputCode());
        // A non-empty session id, set after a passing face check, switches the request to the
        // session id.
        boolean useAltCell = !TextUtils.isEmpty(messenger.getSessionId());
        SetCellParam param = new SetCellParam(context, getSceneId())
                .setCheck(useAltPhone)
                .setForceSet(false)
                .setNewCell(messenger.getCell())
                .setCode(messenger.getCode())
                .setCodeType(messenger.getCodeType())
                .setRole(messenger.getRole())
                .setTicket(UserStore.getInstance().getToken());
        // Exactly one credential is sent, and the other is set to an empty string. With a session
        // id present, the param carries it and an empty access token.
        if (useAltCell) {
            param.setSessionId(messenger.getSessionId());
            param.setAccessToken("");
        } else {
            param.setSessionId("");
            param.setAccessToken(messenger.getAccessToken());
        }
        // Both flags go to the callback, so its branches know how this request was made.
        NetworkModel.getInstance(context).requestSetCell(param,
                new SetCellCallback3(this, view, showRealNameAuth, useAltCell));
    }

    /**
     * Builds the LoginResult the registered face listener needs and passes it FaceVerifyCallback,
     * which resubmits on a passing result.
     */
    void startFaceVerification(String sessionId, String accessToken) {
        LoginResult loginResult = new LoginResult();
        loginResult.setSessionId(sessionId);
        loginResult.setAccessToken(accessToken);
        loginResult.setScene(PHONE_VERIFY_ERROR_CODE);
        LoginListenerRegistry.getFaceListener().startFace(loginResult,
                new FaceVerifyCallback(this, sessionId));
    }

    void showChangeConfirmDialog(String message) {
        view.showTwoButtonDialog(
                context.getString(R.string.login_unify_confirm_set_phone),
                message,
                context.getString(R.string.login_unify_dialog_change_btn),
                context.getString(R.string.login_unify_str_cancel_btn),
                new ChangeConfirmListener(this),
                new ChangeCancelListener(this));
        new EventTracker("pub_change_phone_number_popconfirm_sw").send();
    }

    @Override
    public List<ChoiceItem> getVoiceOptions() {
        // The list is built once. Later calls return the cached list without rechecking voice
        // support, and the list is empty when voice is unsupported.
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
     * The option is stored as the messenger's code type, which the next setCell sends.
     */
    @Override
    public void setSelectedOption(int selectedOption) {
        messenger.setCodeType(selectedOption);
    }
}
