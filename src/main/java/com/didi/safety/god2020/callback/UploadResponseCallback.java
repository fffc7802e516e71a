/*
 * Renders an upload outcome onto an already-inflated result screen. onSuccess takes a JSONObject,
 * sets the presenter's resultPending flag from its code and parses its nested result string into
 * UploadResp2. It then toggles the help link and configures views by code: a not-completed panel
 * with skip and recapture buttons, a video fragment, a VIN-error panel with retry buttons, a rule
 * check, or an add-vehicle button. Failures and exceptions are only logged, and view changes
 * already made are not rolled back.
 */
package com.didi.safety.god2020.callback;

import com.didichuxing.foundation.rpc.RpcService;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.didi.safety.god.R;
import com.didi.safety.god.core.GodTracker;
import com.didi.safety.god.util.GodLogger;
import com.didi.safety.god.util.QualityCheckUtil;
import com.didi.safety.god.http.UploadResp2;
import com.didi.safety.god.ui.capture.CaptureCallback;
import com.didi.safety.god.ui.capture.CaptureResult;
import com.didichuxing.dfbasesdk.utils.JsonUtils;

import java.io.IOException;

import org.json.JSONObject;

class UploadResponseCallback implements RpcService.Callback {

    final CollectResultPresenter host;

    final View rootView;

    final TextView titleView;

    final CaptureResult resultBundle;

    final CaptureCallback detectionCallback;

    final Button primaryButton;

    final Button secondaryButton;

    UploadResponseCallback(CollectResultPresenter presenter, View view, TextView textView, CaptureResult result, CaptureCallback callback, Button button, Button secondaryButton) {
        this.host = presenter;
        this.rootView = view;
        this.titleView = textView;
        this.resultBundle = result;
        this.detectionCallback = callback;
        this.primaryButton = button;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public void onSuccess(Object result) {
        GodLogger.debug("upload resp callback, value===" + result);
        try {
            // A result that is not a JSONObject makes this cast throw, and the catch below logs
            // it.
            JSONObject response = (JSONObject) result;
            if (response == null) {
                GodLogger.error("upload resp data is null!!!");
                return;
            }
            int code = response.optInt("code");
            // resultPending is set before the nested result is parsed, so it changes even when
            // parsing later returns early.
            this.host.resultPending = code == 100000;
            if (this.host.activity != null) {
                GodTracker.getInstance().attachActivity(this.host.activity);
            }
            response.optString("message");
            String resultJson = response.optString("result");
            // If fromJson returns null, processing stops before the help link or any panel is
            // touched.
            UploadResp2 uploadResp = JsonUtils.fromJson(resultJson, UploadResp2.class);
            if (uploadResp == null) {
                GodLogger.error("upload resp data.result is null!!!");
                return;
            }
            if (this.host.resultPending) {
                GodLogger.debug("uploaded img===" + uploadResp.img + ", video=" + uploadResp.video);
            }
            boolean showHelp = uploadResp.showHelp;
            TextView textView = (TextView) this.rootView.findViewById(R.id.help_tv);
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden help link still keeps its
            // space in the layout.
            textView.setVisibility(showHelp ? 0 : 4);
            if (showHelp) {
                this.host.reportCmd("CALLCUSTOMER");
                textView.setOnClickListener(new HelpClickListener(this, uploadResp));
            }
            // Only the five codes below change the layout; any other code, including 100000,
            // updates just the help link.
            if (code == 100004) {
                String tips = uploadResp.bugFieldTips;
                // 8 is View.GONE, so the normal container drops out of the layout while the
                // not-completed container takes its place.
                this.rootView.findViewById(R.id.result_normal_container).setVisibility(8);
                this.rootView.findViewById(R.id.result_not_completed_container).setVisibility(0);
                this.titleView.setText(R.string.safety_god_detect_result_confirm_text_not_completed);
                ((TextView) this.rootView.findViewById(R.id.result_not_completed_tv)).setText(Html.fromHtml(tips));
                this.host.reportCmd("SKIP");
                this.rootView.findViewById(R.id.skip_btn).setOnClickListener(new SkipClickListener(this, uploadResp));
                this.rootView.findViewById(R.id.recapture_btn).setOnClickListener(new RecaptureClickListener(this));
            } else if (code == 100005) {
                this.host.showVideoFragment(uploadResp.title, uploadResp.body);
            } else if (code == 100006) {
                this.titleView.setText(R.string.safety_god_detect_result_confirm_text_x1);
                // When QualityCheckUtil reports unavailable, only the title changes for this code
                // and no retry buttons are bound.
                if (QualityCheckUtil.isAvailable(this.host.context)) {
                    this.rootView.findViewById(R.id.result_normal_container).setVisibility(8);
                    this.rootView.findViewById(R.id.tv_vin_error).setVisibility(0);
                    ViewGroup viewGroup = (ViewGroup) this.rootView.findViewById(R.id.result_not_completed_container);
                    viewGroup.setVisibility(0);
                    this.host.bindRetryButtons(this.titleView, viewGroup, uploadResp, this.resultBundle, this.detectionCallback);
                }
            } else if (code == 100017) {
                if (QualityCheckUtil.isAvailable(this.host.context)) {
                    this.host.submitRuleCheck(this.titleView, this.primaryButton, this.rootView, uploadResp, this.resultBundle, this.detectionCallback, true);
                }
            } else if (code == 100012) {
                this.titleView.setText(uploadResp.title);
                this.rootView.findViewById(R.id.result_normal_container).setVisibility(0);
                this.primaryButton.setText("返回，添加新车辆");
                this.primaryButton.setOnClickListener(new AddVehicleClickListener(this));
                // Removing the secondary button leaves the add-vehicle action as the only choice.
                this.secondaryButton.setVisibility(8);
            }
        } catch (Exception e) {
            GodLogger.logException(e);
        }
    }

    @Override
    public void onFailure(IOException e) {
        GodLogger.debug("upload fail, msg===" + e.getMessage());
    }
}
