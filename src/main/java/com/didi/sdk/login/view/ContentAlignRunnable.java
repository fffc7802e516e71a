/*
 * Left-aligns the dialog's content text when it spans more than one line, else centers it; the
 * line count needs a completed layout.
 */
package com.didi.sdk.login.view;

import android.view.Gravity;

class ContentAlignRunnable implements Runnable {

  final CommonDialog dialog;

  ContentAlignRunnable(CommonDialog currentDialog) {
    dialog = currentDialog;
  }

  @Override
  public void run() {
    if (dialog.contentView.getLineCount() > 1) {
      dialog.contentView.setGravity(Gravity.LEFT);
    } else {
      dialog.contentView.setGravity(Gravity.CENTER_HORIZONTAL);
    }
  }
}
