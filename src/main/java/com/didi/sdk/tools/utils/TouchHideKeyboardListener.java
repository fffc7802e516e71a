/*
 * Hides the keyboard for the touched view on each ACTION_DOWN and returns false, so the view still
 * handles the touch itself.
 */
package com.didi.sdk.tools.utils;

import android.view.MotionEvent;
import android.view.View;

final class TouchHideKeyboardListener implements View.OnTouchListener {

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      KeyboardUtils.hideKeyboard(v);
    }
    return false;
  }
}
