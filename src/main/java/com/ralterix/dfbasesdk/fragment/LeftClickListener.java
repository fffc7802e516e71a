/*
 * Forwards a click on the left title view to the floating fragment's onLeftClick hook.
 */
package com.ralterix.dfbasesdk.fragment;

import android.view.View;

class LeftClickListener implements View.OnClickListener {

    final FloatingFragment fragment;

    LeftClickListener(FloatingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onLeftClick();
    }
}
