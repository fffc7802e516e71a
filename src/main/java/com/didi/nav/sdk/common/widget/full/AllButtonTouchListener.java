/*
 * Returns true for every touch, which marks each event as handled. For an enabled view, the view's
 * own onTouchEvent is then skipped.
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.MotionEvent;
import android.view.View;

class AllButtonTouchListener implements View.OnTouchListener {
    final NavAllButtonView allButtonView;

    AllButtonTouchListener(NavAllButtonView view) {
        allButtonView = view;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
