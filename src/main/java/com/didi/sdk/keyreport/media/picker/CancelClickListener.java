/*
 * Click handler that forwards every click on its view into MediaMenu.cancel(), closing the menu.
 */
package com.didi.sdk.keyreport.media.picker;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final MediaMenu menu;

    CancelClickListener(MediaMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        menu.cancel();
    }
}
