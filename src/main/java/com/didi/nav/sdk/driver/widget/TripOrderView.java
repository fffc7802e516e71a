package com.didi.nav.sdk.driver.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * The panels of an order page over the map: at the top the host's status bar, the navigation card
 * and the host's message view; at the bottom the host's passenger info and bottom view. It tells
 * its listener how much of the map the bottom covers.
 */
public class TripOrderView extends FrameLayout {

    public interface TripOrderViewListener {
        void onBottomMarginChanged(int newBottomMargin);
    }

    private final LinearLayout topContainer;
    private final RelativeLayout navContainer;
    private final LinearLayout bottomContainer;
    private View statusbarView;
    private View msgView;
    private View passengerInfoView;
    private View bottomView;
    private BackKeyListener keyListener;
    private TripOrderViewListener marginListener;
    private int lastBottom = -1;

    public TripOrderView(Context context) {
        super(context);
        topContainer = new LinearLayout(context);
        topContainer.setOrientation(LinearLayout.VERTICAL);
        navContainer = new RelativeLayout(context);
        topContainer.addView(navContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(topContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        bottomContainer = new LinearLayout(context);
        bottomContainer.setOrientation(LinearLayout.VERTICAL);
        addView(bottomContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        bottomContainer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> reportBottom());
    }

    /** Where the navigation's card goes. */
    public ViewGroup getTripOrderNavView() {
        return navContainer;
    }

    /** The height of the bottom panel, the part of the map it covers. */
    public int getBottomWindowHeight() {
        // This is 0 until the bottom panel has been laid out.
        return bottomContainer.getHeight();
    }

    /** Takes the keys first while the page shows. */
    public void setVoiceView(BackKeyListener listener) {
        keyListener = listener;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events go to the listener. Key-up events always continue to normal
        // dispatch, even when the matching key-down was used.
        if (keyListener != null && event.getAction() == KeyEvent.ACTION_DOWN
                && keyListener.onKeyDown(event.getKeyCode(), event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public void setBottomMarginChangeListener(TripOrderViewListener listener) {
        marginListener = listener;
        // -1 never equals a height, so a new listener hears the current height at the next layout
        // of the bottom panel, even if it has not changed.
        lastBottom = -1;
    }

    public void setStatusbarView(View view) {
        // Index 0 puts the status bar above the navigation card, which the constructor adds first.
        statusbarView = replace(topContainer, statusbarView, view, 0);
    }

    public void setMsgView(View view) {
        msgView = replace(topContainer, msgView, view, topContainer.getChildCount());
    }

    /** The host's message view again, as it is now. */
    public void resetMsgView(View view) {
        setMsgView(view);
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
        passengerInfoView = replace(bottomContainer, passengerInfoView, view, 0);
    }

    public void setBottomView(View view) {
        bottomView = replace(bottomContainer, bottomView, view, bottomContainer.getChildCount());
    }

    /** Lays the panels out again, as after the host changed its views. */
    public void refresh() {
        // Clears the last reported height so the next layout report of the bottom panel goes out
        // even at the same height.
        lastBottom = -1;
        requestLayout();
    }

    /** Gives the host's views back and takes the panels off the page. */
    public void release() {
        detach(statusbarView);
        detach(msgView);
        detach(passengerInfoView);
        detach(bottomView);
        statusbarView = msgView = passengerInfoView = bottomView = null;
        // The navigation card belongs to the navigation, so it is dropped here rather than handed
        // back.
        navContainer.removeAllViews();
        keyListener = null;
        marginListener = null;
        // The page's panels leave their parent, so the host no longer shows them.
        detach(this);
    }

    private void reportBottom() {
        int bottom = bottomContainer.getHeight();
        // Only a changed height is reported. The first report after -1 goes out even for a height
        // of 0.
        if (marginListener != null && bottom != lastBottom) {
            lastBottom = bottom;
            marginListener.onBottomMarginChanged(bottom);
        }
    }

    /** Puts the view in the container at the index in place of the old one (the widgets' panels). */
    static View replace(LinearLayout container, View old, View view, int index) {
        // Setting the same view again changes nothing. Its position and visibility stay as they
        // are.
        if (old == view) {
            return view;
        }
        if (old != null) {
            container.removeView(old);
        }
        if (view != null) {
            // Android's addView throws if the view still has a parent, so it is taken from its
            // current parent first, even if that is another widget.
            detach(view);
            // The index is clamped because addView throws past the child count. Example: status
            // bar, nav card and message give a count of 3. Replacing the message removes it,
            // leaving 2, and min(3, 2) = 2 adds the new message last.
            container.addView(view, Math.min(index, container.getChildCount()));
        }
        return view;
    }

    static void detach(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
