/*
 * Left-aligns the dialog's title when it spans more than one line, else centers it; the line count
 * needs a completed layout.
 */
package com.didi.sdk.login.view;

import android.view.Gravity;

class TitleAlignRunnable implements Runnable {

  final CommonDialog dialog;

  TitleAlignRunnable(CommonDialog currentDialog) {
    dialog = currentDialog;
  }

  @Override
  public void run() {
    if (dialog.titleView.getLineCount() > 1) {
      dialog.titleView.setGravity(Gravity.LEFT);
    } else {
      dialog.titleView.setGravity(Gravity.CENTER_HORIZONTAL);
    }
  }
}
