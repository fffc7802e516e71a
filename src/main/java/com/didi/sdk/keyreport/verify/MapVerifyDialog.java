/*
 * Shows a bottom verification dialog with two answer buttons, a close icon and a countdown that
 * times it out. show() applies the day or night theme and starts the ButtonCountDownTimer, and
 * onShow records the show time and tracks the display. Each outcome (a button, the close icon, the
 * timeout or onExternalDismiss) goes through finishWithResult. That method stores the result in
 * param, tracks it, posts it with a VerifyRequestCallback, stops the timer and dismisses.
 * onDismiss then hands the result to the VerifyCallback and resets it.
 */
package com.didi.sdk.keyreport.verify;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.didi.sdk.keyreport.R;
import com.didi.sdk.keyreport.tools.CommonUtil;
import com.didi.sdk.keyreport.tools.VerifyRequestHelper;
import com.didi.sdk.keyreport.unity.VerificationEventParam;

public class MapVerifyDialog extends Dialog implements DialogInterface.OnDismissListener,
        DialogInterface.OnShowListener, View.OnClickListener {

    public static final int RESULT_CLOSE = 4;
    public static final int RESULT_TIMEOUT = 5;
    public static final int RESULT_DISMISS = 6;

    public static final String TAG = "MapVerifyDialog";
    private Activity activity = null;
    private TextView rightButton = null;
    private TextView titleView = null;
    private ImageView closeButton = null;
    private ImageView titleImage = null;
    /**
     * -1 means no outcome yet; finishWithResult sets it before dismissing, and onDismiss resets it
     * after reporting.
     */
    private int result = -1;
    private VerifyCallback listener;
    private long showTime = 0;
    /**
     * Seconds shown on the button at start; the timer itself runs one second longer.
     */
    private static long timeoutMillis = 12000;
    GradientDrawable background = null;
    /**
     * Package-visible so ButtonCountDownTimer and VerifyRequestCallback can read it; it supplies
     * button texts and result codes and receives the result and duration.
     */
    VerificationEventParam param;
    TextView leftButton = null;
    private CountDownTimer countDownTimer;

    public MapVerifyDialog(@NonNull Activity context, @NonNull VerificationEventParam param) {
        super(context, R.style.verifyDialog);
        activity = context;
        this.param = param;
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;


        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        getWindow().getAttributes().windowAnimations = R.style.verifyDialog;
        // Outside touches do not close the dialog, so they produce no result.
        setCanceledOnTouchOutside(false);
        setOnDismissListener(this);
        setOnShowListener(this);
        initViews();
    }

    public void setParam(VerificationEventParam param) {
        this.param = param;
    }

    private void initViews() {

        View v_ = LayoutInflater.from(this.activity).inflate(R.layout.report_map_verify_dialog, null);
        setContentView(v_);
        leftButton = (TextView) v_.findViewById(R.id.left_button);
        rightButton = (TextView) v_.findViewById(R.id.right_button);
        closeButton = (ImageView) v_.findViewById(R.id.close_image_view);
        titleImage = (ImageView) v_.findViewById(R.id.title_image_view);
        titleView = (TextView) v_.findViewById(R.id.title_content_name);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        background = (GradientDrawable) v_.getBackground();
        // The extra 1000 ms makes the first tick match applyTheme: the 13000 ms timer first ticks
        // just under 13000, and 12999 / 1000 = 12 equals 12000 / 1000 = 12. The timer exists only
        // once onCreate has run during the first show.
        countDownTimer = new ButtonCountDownTimer(this, timeoutMillis + 1000, 1000);
    }

    @Override
    public void onClick(View v) {


        // Each answer button reports its option's resultCode to the listener before finishing; the
        // close icon finishes with RESULT_CLOSE and does not call onButtonClicked.
        if (v.getId() == R.id.left_button) {
            if (listener != null) {
                listener.onButtonClicked(param.getLeftOption(getContext()).resultCode);
            }

            finishWithResult(param.getLeftOption(getContext()).resultCode);

        } else if (v.getId() == R.id.right_button) {
            if (listener != null) {
                listener.onButtonClicked(param.getRightOption(getContext()).resultCode);
            }
            finishWithResult(param.getRightOption(getContext()).resultCode);


        } else if (v.getId() == R.id.close_image_view) {
            finishWithResult(RESULT_CLOSE);
        }


    }

    void finishWithResult(int resultCode) {

        // Milliseconds since onShow: shown at t and finished at t + 4500 gives 4500.
        param.duration = (int) (System.currentTimeMillis() - showTime);

        this.result = resultCode;
        param.result = result;

        // param.result is set first because trackBegin reads it as verifyResult.
        MapVerifyTracker.trackBegin(param);

        // The outcome of this post is only tracked, through VerifyRequestCallback, and does not
        // change the dialog.
        VerifyRequestHelper.postVerification(getContext(), param, new VerifyRequestCallback(this));

        // The timer is cancelled here so it cannot report a timeout after a result was chosen.
        if (countDownTimer != null) countDownTimer.cancel();

        // While the activity is finishing, the dialog is not dismissed here, so this call does not
        // reach onDismiss or the VerifyCallback, and result keeps its value.
        if (activity != null && !activity.isFinishing()) {
            dismiss();
        }
    }

    private void applyTheme(boolean isNight) {

        if (!TextUtils.isEmpty(param.mDialogTitilValue)) {
            titleView.setText(param.mDialogTitilValue);
        }

        // Each text is replaced only when param has a non-empty one, otherwise the layout's text
        // stays; the left text also gets the starting seconds.
        if (!TextUtils.isEmpty(param.getLeftOption(getContext()).text)) {

            leftButton.setText(param.getLeftOption(getContext()).text + "(" + timeoutMillis / 1000 + "s)");
        }

        if (!TextUtils.isEmpty(param.getRightOption(getContext()).text)) {

            rightButton.setText(param.getRightOption(getContext()).text);
        }

        // The title icon follows param's own night flag and type, while the colours below follow
        // the isNight argument.
        titleImage.setImageResource(CommonUtil.getIconResId(param.isNightMode, String.valueOf(param.mType)));
        int bgColor = isNight ? getContext().getResources().getColor(R.color.driver_key_report_road_night_bg) : getContext().getResources().getColor(R.color.driver_key_report_road_bg);
        background.setColor(bgColor);

        int buttonTextColor = isNight ? getContext().getResources().getColor(R.color.driver_key_report_button_night_text_color) : getContext().getResources().getColor(R.color.driver_key_report_button_text_color);
        rightButton.setTextColor(buttonTextColor);
        rightButton.setBackgroundResource(isNight ? R.drawable.driver_report_night_submit_agree_or_not_button_selector : R.drawable.driver_report_submit_agree_or_not_button_selector);


        int leftTextColor = isNight ? getContext().getResources().getColor(R.color.driver_key_report_button_night_text_color) : getContext().getResources().getColor(R.color.driver_key_report_button_text_color);
        leftButton.setTextColor(leftTextColor);
        leftButton.setBackgroundResource(isNight ? R.drawable.driver_report_night_submit_agree_or_not_button_selector : R.drawable.driver_report_submit_agree_or_not_button_selector);

        titleView.setTextColor(isNight ? getContext().getResources().getColor(R.color.driver_key_report_title_night_text_color) : getContext().getResources().getColor(R.color.driver_key_report_title_text_color));
        closeButton.setImageResource(isNight ? R.drawable.driver_report_verify_dialog_night_close : R.drawable.driver_report_verify_dialog_day_close);

    }

    public void updateParam(VerificationEventParam param) {
        this.param = param;
    }


    /**
     * super.show() runs first so onCreate has built the views and the timer before the theme is
     * applied and the countdown starts.
     */
    public void show() {
        super.show();
        applyTheme(param.isNightMode);
        countDownTimer.start();
    }

    @Override
    public void onDismiss(DialogInterface arg0) {
        if (listener != null) {
            listener.onDismissed(result);
        }

        // Also stops the timer when the dialog closes without finishWithResult, for example
        // through a direct dismiss() call.
        if (countDownTimer != null) countDownTimer.cancel();

        // Reset after reporting, so a later dismissal that skips finishWithResult reports -1.
        result = -1;
    }

    @Override
    public void onShow(DialogInterface arg0) {
        showTime = System.currentTimeMillis();
        if (listener != null) {
            listener.onShown();
        }

        MapVerifyTracker.trackShow(param);

    }


    public void setListener(VerifyCallback listener) {
        this.listener = listener;
    }

    /**
     * Does nothing while the dialog is hidden; otherwise finishes with RESULT_DISMISS.
     */
    public void onExternalDismiss(int reason) {

        if (!isShowing()) return;

        finishWithResult(RESULT_DISMISS);

    }
}
