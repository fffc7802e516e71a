/*
 * Receives a RideDialog's confirm and cancel button clicks, one method each.
 */
package com.peltelin.driver.sdk.widget.dialog;

public abstract interface DialogCallback
{
  public abstract void onConfirm();
  
  public abstract void onCancel();
}
