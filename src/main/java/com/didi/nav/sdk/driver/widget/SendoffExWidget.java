package com.didi.nav.sdk.driver.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * The widget of the trip to the destination: the host's title and message views at the top, its
 * passenger info and bottom views at the bottom, with a recenter button (its tag is the event the
 * click reports) and a close button above them.
 */
public class SendoffExWidget extends FrameLayout {

    /** Event of the recenter button: the driver asked for the best view of the route. */
    public static final int EVENT_RECENTER = 1;

    private final LinearLayout topContainer;
    private final LinearLayout bottomContainer;
    private final Button primaryButton;
    private final Button closeButton;
    private View titleView;
    private View msgView;
    private View passengerInfoView;
    private View bottomView;

    public SendoffExWidget(Context context) {
        super(context);
        topContainer = new LinearLayout(context);
        topContainer.setOrientation(LinearLayout.VERTICAL);
        addView(topContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        bottomContainer = new LinearLayout(context);
        bottomContainer.setOrientation(LinearLayout.VERTICAL);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        primaryButton = new Button(context);
        // A click listener can read this tag from the clicked view to get the event to report.
        primaryButton.setTag(EVENT_RECENTER);
        closeButton = new Button(context);
        buttons.addView(primaryButton);
        buttons.addView(closeButton);
        bottomContainer.addView(buttons);
        addView(bottomContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setTitleView(View view) {
        titleView = TripOrderView.replace(topContainer, titleView, view, 0);
    }

    /** The message view goes under the title; a new one replaces the old one and shows. */
    public void setMsgView(View view) {
        // With no title view the message goes at index 0, so it is always the first view after the
        // title.
        msgView = TripOrderView.replace(topContainer, msgView, view, titleView != null ? 1 : 0);
        // A view hidden by hideMsgView and set again is not re-added by replace and would stay
        // GONE, so it is made visible here.
        if (msgView != null) {
            msgView.setVisibility(View.VISIBLE);
        }
    }

    public void hideMsgView() {
        if (msgView != null) {
            msgView.setVisibility(View.GONE);
        }
    }

    /**
     * Index 1 puts the passenger info under the button row, which the constructor adds first at
     * index 0.
     */
    public void setPassengerInfoView(View view) {
        passengerInfoView = TripOrderView.replace(bottomContainer, passengerInfoView, view, 1);
    }

    public void setBottomView(View view) {
        // The child count is read before replace removes the old bottom view, so it may be one too
        // high; replace clamps it, keeping the bottom view last.
        bottomView = TripOrderView.replace(bottomContainer, bottomView, view, bottomContainer.getChildCount());
    }

    public void setOnPrimaryClickListener(View.OnClickListener listener) {
        primaryButton.setOnClickListener(listener);
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        closeButton.setOnClickListener(listener);
    }

    /** Shows or hides the whole widget; from says which page asked (the trip page passes 2). */
    public void setVisible(boolean visible, int from) {
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Gives the host's views back (they are the host's) and empties the widget. */
    public void destroy() {
        // Listeners are dropped first so no click can reach the host while the widget is being
        // emptied.
        primaryButton.setOnClickListener(null);
        closeButton.setOnClickListener(null);
        // The host's views are taken out of their containers so the host can add them elsewhere.
        // The fields are cleared so no later call touches them.
        TripOrderView.detach(titleView);
        TripOrderView.detach(msgView);
        TripOrderView.detach(passengerInfoView);
        TripOrderView.detach(bottomView);
        titleView = msgView = passengerInfoView = bottomView = null;
        // This also drops both containers and the buttons, so the widget is left with no children.
        removeAllViews();
    }
}
