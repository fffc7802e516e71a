package com.peltelin.driver.ui.intercept;

/**
 * Told when an intercept page has been attached to its activity: onBound for an InterceptDialog,
 * onAttached for any other page.
 */
public interface InterceptCallback {
    /**
     * Gives the InterceptDialog type, so its title and content gravity can be set.
     */
    void onBound(InterceptDialog dialog);

    void onAttached(InterceptPageDialog dialog);
}
