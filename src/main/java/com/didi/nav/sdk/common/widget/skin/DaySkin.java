package com.didi.nav.sdk.common.widget.skin;

import android.graphics.Color;

/**
 * The day look of the navigation cards: white cards, dark text.
 */
public final class DaySkin implements NavSkin {

    /**
     * One shared instance, and the private constructor keeps it the only one.
     */
    private static final DaySkin INSTANCE = new DaySkin();

    private DaySkin() {
    }

    public static DaySkin getInstance() {
        return INSTANCE;
    }

    @Override
    public int getCardColor() {
        return Color.WHITE;
    }

    @Override
    public int getTextColor() {
        return Color.rgb(0x33, 0x33, 0x33);
    }
}
