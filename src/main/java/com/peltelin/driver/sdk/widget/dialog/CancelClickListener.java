/*
 * Forwards a RideDialog cancel click to its callback when one is set; it does not dismiss the
 * dialog.
 */
package com.peltelin.driver.sdk.widget.dialog;

import android.view.View;

class CancelClickListener
  implements View.OnClickListener
{
  final RideDialog dialog;
  
  CancelClickListener(RideDialog rideDialog)
  {
    dialog = rideDialog;
  }
  
  public void onClick(View v)
  {
    if (dialog.callback != null) {
      dialog.callback.onCancel();
    }
  }
}
