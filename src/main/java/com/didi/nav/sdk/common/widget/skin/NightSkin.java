package com.didi.nav.sdk.common.widget.skin;

import android.graphics.Color;

/**
 * The night look of the navigation cards: dark cards, light text.
 */
public final class NightSkin implements NavSkin {

    /**
     * One shared instance, and the private constructor keeps it the only one.
     */
    private static final NightSkin INSTANCE = new NightSkin();

    private NightSkin() {
    }

    public static NightSkin getInstance() {
        return INSTANCE;
    }

    @Override
    public int getCardColor() {
        return Color.rgb(0x2b, 0x2f, 0x38);
    }

    @Override
    public int getTextColor() {
        return Color.rgb(0xee, 0xee, 0xee);
    }
}
