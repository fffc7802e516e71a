package com.didi.sdk.keyreport;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.keyreport.media.mapcapture.CaptureHelper;
import com.didi.sdk.keyreport.reportparameter.input.FixInfo;
import com.didi.sdk.keyreport.reportparameter.input.PopupParam;
import com.didi.sdk.keyreport.reportparameter.input.ReportInfoProvider;
import com.didi.sdk.keyreport.tools.CommonUtil;
import com.didi.sdk.keyreport.tools.LogUtil;
import com.didi.sdk.keyreport.tools.ReportRequestHelper;
import com.didi.sdk.keyreport.ui.widge.popupdialog.ReportPopupDialog;
import com.didi.sdk.keyreport.unity.ReportItem;
import com.didi.sdk.keyreport.unity.VerificationEventParam;
import com.didi.sdk.keyreport.unity.fromserver.ReportItemsResult;
import com.didi.sdk.keyreport.unity.fromserver.ReportResult;
import com.didi.sdk.keyreport.verify.MapVerifyDialog;
import com.didi.sdk.keyreport.verify.VerifyCallback;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The key report of one screen: the driver reports a road event (with a screenshot of the map when
 * the type asks for one), answers a report question the navigation puts, or a verification of an
 * event on the route. Reports and answers go to the key report's server; a chosen type and each
 * report's answer are also broadcast locally.
 */
public class ReportEntry {
    private static final String TAG = "ReportEntry";
    public static final String ACTION_CLICK = "one_key_report_click_action";
    public static final String ACTION_NOTIFY = "one_key_report_notify_action";
    public static final String EXTRA_ITEM = "one_key_report_item_data";
    public static final String EXTRA_RESULT = "one_key_report_notify_result";

    private final Activity activity;
    private final FixInfo fixInfo;
    private final ReportInfoProvider inputParams;
    private ReportPopupDialog dialog;
    private MapVerifyDialog verifyDialog;
    private VerificationEventParam verificationParam;
    private boolean enabled = true;
    private boolean sending;
    private boolean navingInitPhase;
    private boolean reroutePhase;

    /**
     * One callback serves every send. A failure passes null, so sending is cleared and the
     * listener still hears.
     */
    private final RpcService.Callback<ReportResult> resultCallback = new RpcService.Callback<ReportResult>() {
        @Override
        public void onSuccess(ReportResult result) {
            onReportResult(result);
        }

        @Override
        public void onFailure(IOException e) {
            LogUtil.e(TAG, e, "report failed");
            onReportResult(null);
        }
    };

    /** Shows the chosen report for the driver to send when the entry displays it, else sends it. */
    private final ReportPopupDialog.ShowListener showListener = (activity, item, fixInfo, inputParams, callback) -> {
        // Uses the fixInfo passed in, not the field. Without auto display or a live activity, the
        // report is sent with no confirmation.
        if (fixInfo.isAutoDisplay() && CommonUtil.isActivityAlive(activity)) {
            // newDialog closes any dialog already open.
            newDialog().showReport(item, () -> send(item, callback));
        } else {
            send(item, callback);
        }
    };

    public ReportEntry(Activity activity, FixInfo fixInfo, ReportInfoProvider inputParams) {
        this.activity = activity;
        this.fixInfo = fixInfo;
        this.inputParams = inputParams;
    }

    public FixInfo getFixInfo() {
        return fixInfo;
    }

    public boolean isInitialized() {
        // inputParams is not required for this check.
        return activity != null && fixInfo != null;
    }

    /** The report types to choose from. */
    public void showReport(boolean yawSupported, boolean hmiSupported) {
        // The dialog appears only after the types load, and only if the activity is still alive.
        loadItems(yawSupported, hmiSupported, items -> newDialog().showItems(items, this::onItemSelected));
    }

    /** The question about the report type of the param, closing after its timeout. */
    public void showPopup(View view, PopupParam param, boolean navingInitPhase, boolean reroutePhase) {
        // The phases are kept for later sends, including those from showReport, until the next
        // showPopup.
        this.navingInitPhase = navingInitPhase;
        this.reroutePhase = reroutePhase;
        // The question always loads without the yaw and HMI types.
        loadItems(false, false, items -> {
            for (ReportItem item : items) {
                // report_type is text, so the type is compared as a string: type 3 matches "3".
                if (String.valueOf(param.type).equals(item.showInfo.report_type)) {
                    newDialog().showQuestion(item, param, this::onItemSelected);
                    return;
                }
            }
            // With no match, nothing shows and only a log line is written.
            LogUtil.e(TAG, "no report type %d", param.type);
        });
    }

    public void setVerificationParam(VerificationEventParam param) {
        verificationParam = param;
        // A verification already built takes the new param at once.
        if (verifyDialog != null) {
            verifyDialog.updateParam(param);
        }
    }

    /** Asks the driver the verification set last; the answer goes to the server. */
    public void startVerification(VerifyCallback callback) {
        // Without a param or a live activity nothing happens, and the callback is never called.
        if (verificationParam == null || !CommonUtil.isActivityAlive(activity)) {
            return;
        }
        // The dialog is built once and reused, with the latest param set each time.
        if (verifyDialog == null) {
            verifyDialog = new MapVerifyDialog(activity, verificationParam);
        } else {
            verifyDialog.setParam(verificationParam);
        }
        verifyDialog.setListener(callback);
        verifyDialog.show();
    }

    /** Closes the report dialog and ends a verification that shows (its answer: dismissed). */
    public void cancel(int reason) {
        if (verifyDialog != null) {
            // The verification reports a dismissal with the reason before the report dialog
            // closes.
            verifyDialog.onExternalDismiss(reason);
        }
        dismiss();
    }

    public boolean isDialogShowing() {
        return (dialog != null && dialog.isShowing()) || (verifyDialog != null && verifyDialog.isShowing());
    }

    /** Closes the report dialog. */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            // Cleared so newDialog builds a fresh dialog. The verification dialog is left alone.
            dialog = null;
        }
    }

    /** The driver is choosing or sending a report. */
    public boolean isReportInProgress() {
        // sending stays true from send until a result or a failure arrives.
        return (dialog != null && dialog.isShowing()) || sending;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // enabled is also kept for dialogs made later, since newDialog applies it.
        if (dialog != null) {
            dialog.setItemsEnabled(enabled);
        }
    }

    /** The screen goes: its dialogs close. */
    public void detach(Activity activity) {
        // A different activity going away leaves this entry's dialogs as they are.
        if (activity != this.activity) {
            return;
        }
        dismiss();
        if (verifyDialog != null && verifyDialog.isShowing()) {
            verifyDialog.dismiss();
        }
        // Dropped so the next verification builds a new dialog.
        verifyDialog = null;
    }

    private interface ItemsCallback {
        void onItems(List<ReportItem> items);
    }

    private void loadItems(boolean yawSupported, boolean hmiSupported, ItemsCallback callback) {
        ReportRequestHelper.fetchItems(activity, fixInfo, inputParams, yawSupported, hmiSupported,
                new RpcService.Callback<ReportItemsResult>() {
                    @Override
                    public void onSuccess(ReportItemsResult result) {
                        // A null result or nonzero errno is only logged. The callback is not
                        // called, nor is it when the activity has died.
                        if (result == null || result.errno != 0) {
                            LogUtil.e(TAG, "report types: %s", result == null ? null : result.errmsg);
                        } else if (CommonUtil.isActivityAlive(activity)) {
                            callback.onItems(result.toReportItems());
                        }
                    }

                    @Override
                    public void onFailure(IOException e) {
                        LogUtil.e(TAG, e, "report types failed");
                    }
                });
    }

    private ReportPopupDialog newDialog() {
        // Only one report dialog shows at a time.
        dismiss();
        dialog = new ReportPopupDialog(activity, fixInfo.isNightStyle());
        dialog.setItemsEnabled(enabled);
        return dialog;
    }

    /** The driver chose a type here: the screenshot first when it asks for one, then the report. */
    void onItemSelected(ReportItem item) {
        dismiss();
        // Replaced on every selection with the current coordinates from inputParams.
        item.mapParameter = new ReportItem.MapParameter();
        item.mapParameter.latitude = inputParams.latitude();
        item.mapParameter.longitude = inputParams.longitude();
        // Broadcast for every selection, before any capture or send.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(ACTION_CLICK).putExtra(EXTRA_ITEM, item));
        if (CaptureHelper.needsPhoto(item)) {
            // The capture is handed the same callback and show listener as the direct path.
            CaptureHelper.startCapture(activity, item, null, fixInfo, inputParams, resultCallback, showListener);
        } else {
            showListener.show(activity, item, fixInfo, inputParams, resultCallback);
        }
    }

    private void send(ReportItem item, RpcService.Callback<ReportResult> callback) {
        // Set before posting and cleared only by onReportResult.
        sending = true;
        Map<String, Object> extra = new HashMap<>();
        // The phase flags go to the server as 1 or 0.
        extra.put("naving_init_phase", navingInitPhase ? 1 : 0);
        extra.put("reroute_phase", reroutePhase ? 1 : 0);
        ReportRequestHelper.postReport(activity, item, fixInfo, inputParams, extra, callback);
    }

    private void onReportResult(ReportResult result) {
        sending = false;
        // A null result means failure: no notify broadcast is sent, but the listener is still
        // told, with null.
        if (result != null) {
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(ACTION_NOTIFY).putExtra(EXTRA_RESULT, result));
        }
        if (fixInfo.getReportListener() != null) {
            fixInfo.getReportListener().onReportResult(result);
        }
    }
}
