/*
 * Forwards a click on the right title view to the floating fragment's onRightClick hook.
 */
package com.ralterix.dfbasesdk.fragment;

import android.view.View;

class RightClickListener implements View.OnClickListener {

    final FloatingFragment fragment;

    RightClickListener(FloatingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onRightClick();
    }
}
