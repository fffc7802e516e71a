package com.didi.nav.sdk.driver.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * The widget of the wait for the passenger: the host's title and message views at the top; at
 * the bottom the confirm / cancel buttons, the host's passenger info and its bottom view. It tells
 * its margin listener how much of the map its top and bottom parts cover.
 */
public class WaitWidget extends FrameLayout {

    /** The host's display options for the widget. */
    public static class WidgetViewOp {
        public int mode;
    }

    public interface MarginChangeListener {
        void onTopMarginChanged(int top);

        void onBottomMarginChanged(int bottom);
    }

    private final LinearLayout topContainer;
    private final LinearLayout bottomContainer;
    private final LinearLayout waitContainer;
    private final Button confirmButton;
    private final Button cancelButton;
    private View titleView;
    private View msgView;
    private View passengerInfoView;
    private View bottomView;
    private WidgetViewOp widgetViewOp;
    private MarginChangeListener marginListener;
    private int lastTop = -1;
    private int lastBottom = -1;

    public WaitWidget(Context context) {
        super(context);
        topContainer = new LinearLayout(context);
        topContainer.setOrientation(LinearLayout.VERTICAL);
        addView(topContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        bottomContainer = new LinearLayout(context);
        bottomContainer.setOrientation(LinearLayout.VERTICAL);
        waitContainer = new LinearLayout(context);
        waitContainer.setOrientation(LinearLayout.HORIZONTAL);
        confirmButton = new Button(context);
        cancelButton = new Button(context);
        // Cancel is added first, so it sits to the left of confirm.
        waitContainer.addView(cancelButton);
        waitContainer.addView(confirmButton);
        bottomContainer.addView(waitContainer);
        addView(bottomContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // Both containers report through the same method, and each margin is compared with its own
        // last value. A layout of one part never re-reports the other part's unchanged margin.
        topContainer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> reportMargins());
        bottomContainer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> reportMargins());
    }

    public void setWidgetViewOp(WidgetViewOp op) {
        widgetViewOp = op;
    }

    public WidgetViewOp getWidgetViewOp() {
        return widgetViewOp;
    }

    public void setConfirmClickListener(View.OnClickListener listener) {
        confirmButton.setOnClickListener(listener);
    }

    public void setCancelClickListener(View.OnClickListener listener) {
        cancelButton.setOnClickListener(listener);
    }

    /** The words of the confirm and cancel buttons: what the host's listeners do on them. */
    public void setButtonTexts(int confirmText, int cancelText) {
        // Both are string resource ids. setText(int) looks them up, so a number that is not a
        // resource id throws Resources.NotFoundException.
        confirmButton.setText(confirmText);
        cancelButton.setText(cancelText);
    }

    public void setWaitMarginChangeListener(MarginChangeListener listener) {
        marginListener = listener;
        // Both are reset to -1 so a new listener hears the current top and bottom at the next
        // layout.
        lastTop = -1;
        lastBottom = -1;
    }

    /** Shows or hides the host's passenger info; from says who asked. */
    public void setInfoVisible(boolean visible, int from) {
        // Only the current passenger view is changed. A view set later keeps its own visibility.
        if (passengerInfoView != null) {
            passengerInfoView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows or hides the confirm / cancel buttons; from says who asked. */
    public void setWaitVisible(boolean visible, int from) {
        waitContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTitleView(View view) {
        titleView = TripOrderView.replace(topContainer, titleView, view, 0);
    }

    public void setMsgView(View view) {
        msgView = TripOrderView.replace(topContainer, msgView, view, titleView != null ? 1 : 0);
    }

    /** Shows the host's message view (a new one replaces the old one). */
    public void showMsgView(View view) {
        setMsgView(view);
        // Needed because replace leaves a hidden view that is set again GONE.
        if (msgView != null) {
            msgView.setVisibility(View.VISIBLE);
        }
    }

    public void hideMsgView() {
        if (msgView != null) {
            msgView.setVisibility(View.GONE);
        }
    }

    public void setPassengerInfoView(View view) {
        // Index 1 puts the passenger info under the confirm and cancel row, which is at index 0.
        passengerInfoView = TripOrderView.replace(bottomContainer, passengerInfoView, view, 1);
    }

    public void setBottomView(View view) {
        bottomView = TripOrderView.replace(bottomContainer, bottomView, view, bottomContainer.getChildCount());
    }

    /** Gives the host's views back; the widget stays with its buttons. */
    public void clear() {
        // The buttons and their listeners stay, so the widget can take new host views after this.
        TripOrderView.detach(titleView);
        TripOrderView.detach(msgView);
        TripOrderView.detach(passengerInfoView);
        TripOrderView.detach(bottomView);
        titleView = msgView = passengerInfoView = bottomView = null;
    }

    /** Gives the host's views back and takes the widget off its parent. */
    public void dismiss() {
        clear();
        confirmButton.setOnClickListener(null);
        cancelButton.setOnClickListener(null);
        marginListener = null;
        // Dismissal drops the listeners before removing the widget, so no margin or click report
        // reaches the host afterwards.
        TripOrderView.detach(this);
    }

    private void reportMargins() {
        // While there is no listener nothing is recorded, so the first listener still gets both
        // values.
        if (marginListener == null) {
            return;
        }
        // The top part's bottom edge within the widget, which is where the map below it starts. A
        // panel 200 px tall at the top gives 200.
        int top = topContainer.getBottom();
        int bottom = bottomContainer.getHeight();
        if (top != lastTop) {
            lastTop = top;
            marginListener.onTopMarginChanged(top);
        }
        if (bottom != lastBottom) {
            lastBottom = bottom;
            marginListener.onBottomMarginChanged(bottom);
        }
    }
}
