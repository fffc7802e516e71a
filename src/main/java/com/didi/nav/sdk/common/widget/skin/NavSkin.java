package com.didi.nav.sdk.common.widget.skin;

/**
 * The colours of the navigation cards in one of the day and night looks.
 */
public interface NavSkin {
    /**
     * Colours are packed ARGB ints, as android.graphics.Color builds them.
     */
    int getCardColor();

    int getTextColor();
}
