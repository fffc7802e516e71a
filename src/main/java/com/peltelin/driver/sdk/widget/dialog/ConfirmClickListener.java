package com.peltelin.driver.sdk.widget.dialog;

import android.view.View;

/**
 * Forwards to onConfirm when a callback exists. It does not dismiss.
 */
class ConfirmClickListener
  implements View.OnClickListener
{
  final RideDialog dialog;
  
  ConfirmClickListener(RideDialog paramRideDialog)
  {
    dialog = paramRideDialog;
  }
  
  public void onClick(View paramView)
  {
    if (dialog.callback != null) {
      dialog.callback.onConfirm();
    }
  }
}
