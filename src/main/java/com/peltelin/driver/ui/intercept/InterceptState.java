package com.peltelin.driver.ui.intercept;

/**
 * How an InterceptDialog lays out its parts: the gravity of the title (primary) and of the
 * content (secondary), as android.view.Gravity values; 0 leaves the layout's own.
 */
public class InterceptState {
    /**
     * The title's gravity. Zero, the default, keeps the layout's own.
     */
    public int primary;
    public int secondary;

    public InterceptState() {
    }

    public InterceptState(int primary, int secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
