package com.peltelin.driver.sdk.widget.dialog;

import android.view.View;

/**
 * Forwards to onCancel when a callback exists. It does not dismiss.
 */
class CancelClickListener
  implements View.OnClickListener
{
  final RideDialog dialog;
  
  CancelClickListener(RideDialog paramRideDialog)
  {
    dialog = paramRideDialog;
  }
  
  public void onClick(View paramView)
  {
    if (dialog.callback != null) {
      dialog.callback.onCancel();
    }
  }
}
