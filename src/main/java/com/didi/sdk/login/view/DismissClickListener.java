/*
 * Click handler that only dismisses the owning CommonDialog and notifies no listener.
 */
package com.didi.sdk.login.view;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

  final CommonDialog dialog;

  DismissClickListener(CommonDialog currentDialog) {
    dialog = currentDialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
