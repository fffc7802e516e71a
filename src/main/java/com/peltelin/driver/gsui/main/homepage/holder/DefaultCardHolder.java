/*
 * Card holder with only the base behaviour, which registers no click listener.
 */
package com.peltelin.driver.gsui.main.homepage.holder;

import android.view.View;

public class DefaultCardHolder extends BaseCardHolder {
    public DefaultCardHolder(View itemView) {
        super(itemView);
    }
}
