package com.peltelin.driver.broadorder.orderpage.callback;

import android.view.View;

import com.peltelin.driver.broadorder.model.BroadOrder;

/**
 * The order card as the grab logic sees it.
 */
public interface BaseOrderShowView {

    /**
     * Fills the card from the given order.
     */
    void showOrder(BroadOrder order);

    /**
     * Shows the "grabbing" text on the button while the grab request runs.
     */
    void showGrabbingText(String txt);

    boolean isGrabbing();

    void resetGrabState();

    /**
     * The grab logic passes its handler for the card's grab button here.
     */
    void setGrabClickListener(View.OnClickListener listener);

    /**
     * True enables the grab button.
     */
    void setGrabLoading(boolean isLoading);

    void showMessage(String message);

    /**
     * Countdown while grabbing is still forbidden.
     */
    void updateCountdown2(int sec);

    /**
     * Countdown of the time left to grab.
     */
    void updateCountdown(int sec);
}
