/*
 * On back-key cancel of the progress dialog, marks the owning LoadingDialog as no longer showing.
 */
package com.peltelin.driver.sdk.widget.dialog;

import android.content.DialogInterface;

class ProgressCancelListener
  implements DialogInterface.OnCancelListener
{
  final LoadingDialog manager;
  
  ProgressCancelListener(LoadingDialog paramLoadingDialog)
  {
    manager = paramLoadingDialog;
  }
  
  public void onCancel(DialogInterface paramDialogInterface)
  {
    manager.showing = false;
  }
}
