package com.peltelin.driver.gsui.main.homepage.holder;

import android.view.View;

/**
 * Holder of a stored message card (layout_card_mvp).
 */
public class CardHolder extends MsgCardHolder {

    /**
     * Binding is left to MsgCardHolder; this class adds only its own type.
     */
    public CardHolder(View itemView) {
        super(itemView);
    }
}
