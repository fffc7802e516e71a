package com.didi.sdk.keyreport;

import android.app.Activity;
import android.view.View;

import com.didi.sdk.keyreport.reportparameter.input.FixInfo;
import com.didi.sdk.keyreport.reportparameter.input.PopupParam;
import com.didi.sdk.keyreport.reportparameter.input.ReportInfoProvider;
import com.didi.sdk.keyreport.unity.VerificationEventParam;
import com.didi.sdk.keyreport.verify.VerifyCallback;

/**
 * The key report of one screen, with the members the navigation's ReportManager calls: the
 * report, the report question and the verification it opens, and their state. (The key report's
 * dialogs and server are written in the key report's own part.)
 */
public class ReportEntry {
    private final Activity activity;
    private final FixInfo fixInfo;
    private final ReportInfoProvider inputParams;
    private VerificationEventParam verificationParam;
    private VerifyCallback verifyCallback;
    private boolean showing;
    private boolean enabled = true;

    public ReportEntry(Activity activity, FixInfo fixInfo, ReportInfoProvider inputParams) {
        this.activity = activity;
        this.fixInfo = fixInfo;
        this.inputParams = inputParams;
    }

    public FixInfo getFixInfo() {
        return fixInfo;
    }

    public boolean isInitialized() {
        return activity != null && fixInfo != null;
    }

    public void showReport(boolean yawSupported, boolean hmiSupported) {
        showing = true;
    }

    public void showPopup(View view, PopupParam param, boolean navingInitPhase, boolean reroutePhase) {
        showing = true;
    }

    public void setVerificationParam(VerificationEventParam param) {
        verificationParam = param;
    }

    public void startVerification(VerifyCallback callback) {
        if (verificationParam == null) {
            return;
        }
        verifyCallback = callback;
        showing = true;
        if (callback != null) {
            callback.onShown();
        }
    }

    public void cancel(int reason) {
        if (verifyCallback != null) {
            verifyCallback.onDismissed(reason);
            verifyCallback = null;
        }
        dismiss();
    }

    public boolean isDialogShowing() {
        return showing;
    }

    public void dismiss() {
        showing = false;
    }

    public boolean isReportInProgress() {
        return showing;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void detach(Activity activity) {
        if (activity == this.activity) {
            dismiss();
        }
    }
}
