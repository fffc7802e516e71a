package com.didi.nav.sdk.driver.widget;

import android.view.KeyEvent;

/**
 * Takes the keys (the back key) pressed while an order page shows, before the page does.
 */
public interface BackKeyListener {
    /** True when the key was used. */
    boolean onKeyDown(int keyCode, KeyEvent event);

    /** True when a back press would be used, so the page leaves it alone. */
    boolean canHandleBack();
}
