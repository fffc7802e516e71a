/*
 * Single-method click callback with the same signature as View.OnClickListener.
 */
package com.peltelin.driver.gsui.statedetected;

import android.view.View;

public interface ClickCallback {
    void onClick(View v);
}
