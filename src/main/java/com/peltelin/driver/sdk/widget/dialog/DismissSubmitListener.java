/*
 * Fallback submit-button handler that BaseDialog sets when no listener is given; it only
 * dismisses.
 */
package com.peltelin.driver.sdk.widget.dialog;

import android.view.View;

class DismissSubmitListener
  implements View.OnClickListener
{
  final BaseDialog dialog;
  
  DismissSubmitListener(BaseDialog baseDialog)
  {
    dialog = baseDialog;
  }
  
  public void onClick(View v)
  {
    dialog.dismiss();
  }
}
