/*
 * Forwards a RideDialog confirm click to its callback when one is set; dismissing is left to that
 * callback.
 */
package com.peltelin.driver.sdk.widget.dialog;

import android.view.View;

class ConfirmClickListener
  implements View.OnClickListener
{
  final RideDialog dialog;
  
  ConfirmClickListener(RideDialog rideDialog)
  {
    dialog = rideDialog;
  }
  
  public void onClick(View v)
  {
    if (dialog.callback != null) {
      dialog.callback.onConfirm();
    }
  }
}
