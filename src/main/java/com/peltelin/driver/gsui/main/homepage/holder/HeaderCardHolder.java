package com.peltelin.driver.gsui.main.homepage.holder;

import android.view.View;

/**
 * Holder of the list header (the service label view); it shows no card.
 */
public class HeaderCardHolder extends BaseCardHolder {

    public HeaderCardHolder(View itemView) {
        super(itemView);
    }
}
