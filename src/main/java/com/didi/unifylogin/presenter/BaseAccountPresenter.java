package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.net.pojo.request.CodeMtParam;
import com.didi.unifylogin.base.presenter.BaseLoginPresenter;
import com.didi.unifylogin.presenter.contract.SetCellFlowContract;
import com.didi.unifylogin.utils.customview.CodeInputView;
import com.didi.unifylogin.utils.choice.ChoiceItem;
import com.didi.unifylogin.view.contract.IdentityVerifyView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the presenters of the code page: it sends the code to the flow's phone (sendCode), and
 * the page hands the typed code to submit(); each scene's presenter decides what the code is for.
 */
public abstract class BaseAccountPresenter extends BaseLoginPresenter<IdentityVerifyView> implements SetCellFlowContract {
    protected List<ChoiceItem> choices;
    protected List<ChoiceItem> voiceOptions;

    public BaseAccountPresenter(@NonNull IdentityVerifyView view, @NonNull Context context) {
        super(view, context);
    }

    /** Sends a code by the way given (0 SMS, 1 voice, 2 email, 4 WhatsApp). */
    public void sendCode(int sendType) {
        // Progress shows before the request goes out, and the callback is handed sendType so it
        // knows which way of sending was asked for.
        view.showProgress(null);
        // The request carries the scene, the flow's phone, the chosen way of sending and the
        // country from the messenger.
        CodeMtParam param = new CodeMtParam(context, getSceneId())
                .setCell(getPhone())
                .setCodeType(sendType)
                .setCountryId(messenger.getCountryId());
        NetworkModel.getInstance(context).sendCodeMt(param, new SendCodeCallback(this, sendType));
    }

    /** The page has the whole code. */
    public void submit() {
        // Submitting runs signIn, which by default only calls verifyCode, and verifyCode does
        // nothing here. A scene's presenter overrides one of them to act on the code.
        signIn();
    }

    public void signIn() {
        verifyCode();
    }

    public void verifyCode() {
    }

    /** Submits what the page holds now. */
    public void submitChoice() {
        submit();
    }

    /** The code the user gave on the page. */
    protected String getVerifyCode() {
        return messenger.getCode();
    }

    /**
     * The chosen way is saved as the flow's code type before the send, so getCodeType returns it
     * from then on.
     */
    public void submitChoice(int choice) {
        setSelectedOption(choice);
        sendCode(choice);
    }

    /**
     * This ends in getVoiceOptions, which here gives a new empty list on every call. A scene
     * overrides it to offer ways of sending.
     */
    public List<ChoiceItem> buildLoginChoices() {
        return getChoices();
    }

    public List<ChoiceItem> getChoices() {
        return getVoiceOptions();
    }

    public List<ChoiceItem> getVoiceOptions() {
        return new ArrayList<>();
    }

    public String getPhone() {
        return messenger.getCell();
    }

    public int getCodeType() {
        return messenger.getCodeType();
    }

    public void setSelectedOption(int selectedOption) {
        messenger.setCodeType(selectedOption);
    }

    /** Sends the flow's new phone with the code (phone change pages). */
    public void setCell(boolean showRealNameAuth, boolean useAltPhone) {
    }

    public void back() {
        view.onBackPressed();
    }

    public void refresh() {
    }

    public void onFlowDone() {
    }

    public void onFlowBack() {
        view.onBackPressed();
    }

    // ---- the code page's steps

    public String getCellNumber() {
        return messenger.getCellNumber();
    }

    /**
     * Every scene uses CodeInputView's default length unless a presenter overrides this.
     */
    public int getCodeLength() {
        return CodeInputView.DEFAULT_LENGTH;
    }

    public void onCountChanged(int count) {
    }

    public void onStepResult(int result) {
        view.setStep(result);
    }

    public void onTimerTick(int seconds) {
    }

    /** Starts the step over: the typed code is dropped. */
    public void start() {
        // The code is dropped before the hint is cleared, so the page starts over with neither.
        messenger.setCode(null);
        view.setHintText(null);
    }
}
