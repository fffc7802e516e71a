package com.didi.sdk.keyreport.ui.widge.popupdialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.sdk.keyreport.R;
import com.didi.sdk.keyreport.reportparameter.input.FixInfo;
import com.didi.sdk.keyreport.reportparameter.input.PopupParam;
import com.didi.sdk.keyreport.reportparameter.input.ReportInfoProvider;
import com.didi.sdk.keyreport.tools.CommonUtil;
import com.didi.sdk.keyreport.tools.LogUtil;
import com.didi.sdk.keyreport.unity.ReportItem;
import com.didi.sdk.keyreport.unity.fromserver.ReportResult;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

/**
 * The key report's dialog at the bottom of the map: the report types to choose from, a question
 * about one type that closes itself after a while, or the chosen report (its screenshot and a
 * description) to send.
 */
public class ReportPopupDialog extends Dialog {

    /** Told how a report question ended: the driver chose to report, or it closed. */
    public interface PopupListener {
        void onPopupResult(boolean reported);
    }

    /** Shows the chosen report for the driver to send, or sends it. */
    public interface ShowListener {
        void show(Activity activity, ReportItem item, FixInfo fixInfo, ReportInfoProvider inputParams,
                  RpcService.Callback<ReportResult> resultCallback);
    }

    /** Told which report type the driver chose. */
    public interface ItemListener {
        void onItemSelected(ReportItem item);
    }

    private final Activity activity;
    private final boolean night;
    private TextView titleView;
    private View closeButton;
    private LinearLayout itemsLayout;
    private ImageView imageView;
    private EditText descriptionView;
    private TextView sendButton;
    private boolean enabled = true;
    /**
     * One Runnable instance, so the removeCallbacks in dismiss finds the one showQuestion posted.
     * It cancels rather than dismisses, so the cancel listener reports the question unanswered.
     */
    private final Runnable timeoutTask = this::cancel;

    public ReportPopupDialog(Activity activity, boolean night) {
        super(activity, R.style.verifyDialog);
        this.activity = activity;
        this.night = night;
        // Builds the views now, through onCreate, so the show methods and setItemsEnabled can use
        // them before the dialog is first shown.
        create();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        View root = LayoutInflater.from(activity).inflate(R.layout.report_popup_dialog, null);
        setContentView(root);
        root.setBackgroundColor(activity.getResources().getColor(night
                ? R.color.driver_key_report_road_night_bg : R.color.driver_key_report_road_bg));
        titleView = root.findViewById(R.id.report_title);
        titleView.setTextColor(activity.getResources().getColor(night
                ? R.color.driver_key_report_title_night_text_color : R.color.driver_key_report_title_text_color));
        closeButton = root.findViewById(R.id.report_close);
        itemsLayout = root.findViewById(R.id.report_items);
        imageView = root.findViewById(R.id.report_image);
        descriptionView = root.findViewById(R.id.report_description);
        sendButton = root.findViewById(R.id.report_send);
        closeButton.setOnClickListener(v -> cancel());
    }

    /** The report types, one button each. */
    public void showItems(List<ReportItem> items, ItemListener listener) {
        titleView.setText(R.string.report_dialog_title);
        // This one dialog serves all three views, so each show method first clears the buttons of
        // the last one.
        itemsLayout.removeAllViews();
        for (ReportItem item : items) {
            itemsLayout.addView(itemButton(item, item.showInfo.title, listener));
        }
        show();
    }

    /** Asks about one report type; it closes after the timeout (milliseconds) unless answered. */
    public void showQuestion(ReportItem item, PopupParam param, ItemListener listener) {
        titleView.setText(activity.getString(R.string.report_popup_question, item.showInfo.title));
        closeButton.setVisibility(param.closeable ? View.VISIBLE : View.GONE);
        itemsLayout.removeAllViews();
        // The popup listener hears "reported" before the item listener runs.
        itemsLayout.addView(itemButton(item, activity.getString(R.string.report_popup_confirm), chosen -> {
            if (param.listener != null) {
                param.listener.onPopupResult(true);
            }
            listener.onItemSelected(chosen);
        }));
        // Closing by the close button, back or the timeout ends here and reports the question
        // unanswered. This listener stays set for later showings until another question replaces
        // it.
        setOnCancelListener(d -> {
            if (param.listener != null) {
                param.listener.onPopupResult(false);
            }
        });
        // A null, empty or non-numeric timeout parses to 0 and, like a negative one, posts no
        // timer; "5000" closes the question after 5 s.
        long timeout = parseTimeout(param.timeout);
        if (timeout > 0) {
            titleView.postDelayed(timeoutTask, timeout);
        }
        show();
    }

    /** The chosen report with its screenshot and a description field; send runs on "send". */
    public void showReport(ReportItem item, Runnable send) {
        titleView.setText(item.showInfo.title);
        itemsLayout.removeAllViews();
        String image = item.extraInfo.screenShotImagePath;
        if (!TextUtils.isEmpty(image)) {
            // The stream closes however decoding ends; a file that cannot be opened is logged and
            // the image view keeps its visibility.
            try (FileInputStream in = new FileInputStream(image)) {
                imageView.setImageBitmap(BitmapFactory.decodeStream(in));
                imageView.setVisibility(View.VISIBLE);
            } catch (IOException e) {
                LogUtil.e("ReportPopupDialog", e, e.getMessage());
            }
        }
        descriptionView.setVisibility(View.VISIBLE);
        sendButton.setVisibility(View.VISIBLE);
        // Takes the state last given to setItemsEnabled, so a report opened while disabled cannot
        // be sent.
        sendButton.setEnabled(enabled);
        sendButton.setOnClickListener(v -> {
            // The description goes into the item before the dialog closes and send runs, so send
            // sees it.
            item.extraInfo.description = descriptionView.getText().toString();
            dismiss();
            send.run();
        });
        show();
    }

    /** Whether the driver can choose and send now (not while the map is in full navigation). */
    public void setItemsEnabled(boolean enabled) {
        // Kept so buttons built later by itemButton start in the same state.
        this.enabled = enabled;
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            itemsLayout.getChildAt(i).setEnabled(enabled);
        }
        sendButton.setEnabled(enabled);
    }

    @Override
    public void dismiss() {
        // Removed first, so a pending timeout cannot cancel a later showing. The timer is always
        // removed, but the window is only dismissed while the activity is alive and the dialog is
        // showing.
        titleView.removeCallbacks(timeoutTask);
        if (CommonUtil.isActivityAlive(activity) && isShowing()) {
            super.dismiss();
        }
    }

    private View itemButton(ReportItem item, String text, ItemListener listener) {
        // Inflated against itemsLayout for its layout parameters but not attached; the caller adds
        // it.
        TextView button = (TextView) LayoutInflater.from(activity).inflate(R.layout.report_popup_item, itemsLayout, false);
        button.setText(text);
        button.setCompoundDrawablesWithIntrinsicBounds(
                CommonUtil.getIconResId(night, item.showInfo.report_type), 0, 0, 0);
        button.setTextColor(activity.getResources().getColor(night
                ? R.color.driver_key_report_button_night_text_color : R.color.driver_key_report_button_text_color));
        button.setBackgroundResource(night ? R.drawable.driver_report_night_submit_agree_or_not_button_selector
                : R.drawable.driver_report_submit_agree_or_not_button_selector);
        button.setEnabled(enabled);
        button.setOnClickListener(v -> listener.onItemSelected(item));
        return button;
    }

    /**
     * Null, empty or non-numeric text gives 0, meaning no timeout.
     */
    private static long parseTimeout(String timeout) {
        try {
            return Long.parseLong(timeout);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
