package com.didi.nav.sdk.driver.data.model;

/**
 * The host's play-order page changed the margins the map keeps free: bottom, left and right.
 */
public class OrderMapMarginEvent {
    private final int bottomMargin;
    private final int leftMargin;
    private final int rightMargin;

    /**
     * The values are kept as given. No unit, sign or range is checked here.
     */
    public OrderMapMarginEvent(int bottomMargin, int leftMargin, int rightMargin) {
        this.bottomMargin = bottomMargin;
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
    }

    public int getBottomMargin() {
        return bottomMargin;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public int getRightMargin() {
        return rightMargin;
    }
}
