/*
 * Keeps at most one RideDialog per instance. Every show call dismisses the dialog currently held,
 * builds a new one for the stored context, sets its texts, shows it and returns it. The public
 * overloads differ only in which of message, description, button texts, icon and cancel flags they
 * pass, and all except showSimple end in showDialogFull. Null button texts fall back to
 * RideDialog's default strings. dismissDialog and isDialogShowing act on the held dialog.
 */
package com.peltelin.driver.sdk.widget.dialog;

import android.content.Context;

public class ConfirmDialog
{
  /**
   * The dialog from the last show call, or null after dismissDialog or a failed creation.
   */
  private RideDialog currentDialog = null;
  private Context context;
  
  public ConfirmDialog(Context ctx)
  {
    context = ctx;
  }
  
  public RideDialog showSimple(String message, String confirmText, DialogCallback callback)
  {
    // Goes through showWithConfirm, so no cancel text is set and the back key cannot close the
    // dialog.
    return showWithIcon(message, confirmText, (RideDialog.IconType)null, callback);
  }
  
  private RideDialog showWithIcon(String message, String confirmText, RideDialog.IconType icon, DialogCallback callback)
  {
    return showWithConfirm(message, null, confirmText, icon, callback);
  }
  
  public RideDialog showWithConfirm(String message, String description, String confirmText, RideDialog.IconType icon, DialogCallback callback)
  {
    try
    {
      // The previous dialog is closed first so two dialogs never stack. If dismiss throws, the old
      // reference is returned unchanged.
      if (currentDialog != null)
      {
        currentDialog.dismiss();
        currentDialog = null;
      }
      currentDialog = new RideDialog(context, icon, callback);
      // Texts are set before show because RideDialog applies message and description in onStart.
      currentDialog.setConfirmText(confirmText);
      currentDialog.setMessage(message);
      currentDialog.setDescription(description);
      // Passing false here means the back key cannot cancel the dialog, whatever the caller wants.
      currentDialog.showCancelable(false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return currentDialog;
  }
  
  /**
   * Default confirm and cancel texts. cancelable controls the back key.
   */
  public RideDialog showCancelable(String message, boolean cancelable, DialogCallback callback)
  {
    return showDialogFull(message, null, null, null, cancelable, true, null, callback);
  }
  
  public RideDialog showMessage(String message, DialogCallback callback)
  {
    // Null confirm and cancel texts select the default strings, and the dialog stays cancelable.
    return showWithTexts(message, (String)null, (String)null, callback);
  }
  
  public RideDialog showWithDescription(String message, String description, DialogCallback callback)
  {
    return showDialogFull(message, description, null, null, true, true, null, callback);
  }
  
  public RideDialog showWithTexts(String message, String confirmText, String cancelText, DialogCallback callback)
  {
    return showWithTextsAndIcon(message, confirmText, cancelText, null, callback);
  }
  
  private RideDialog showWithTextsAndIcon(String message, String confirmText, String cancelText, RideDialog.IconType icon, DialogCallback callback)
  {
    return showWithFlagAndIcon(message, confirmText, cancelText, true, icon, callback);
  }
  
  public RideDialog showWithCancelFlag(String message, String confirmText, String cancelText, boolean cancelable, DialogCallback callback)
  {
    return showWithFlagAndIcon(message, confirmText, cancelText, cancelable, null, callback);
  }
  
  public RideDialog showWithFlagAndIcon(String message, String confirmText, String cancelText, boolean cancelable, RideDialog.IconType icon, DialogCallback callback)
  {
    return showDialogFull(message, null, confirmText, cancelText, cancelable, true, icon, callback);
  }
  
  public RideDialog showWithCancelText(String message, String description, String confirmText, String cancelText, boolean cancelable, RideDialog.IconType icon, DialogCallback callback)
  {
    return showDialogFull(message, description, confirmText, cancelText, cancelable, true, icon, callback);
  }
  
  public RideDialog showWithAllTexts(String message, String description, String confirmText, String cancelText, boolean cancelable, DialogCallback callback)
  {
    return showDialogFull(message, description, confirmText, cancelText, cancelable, true, null, callback);
  }
  
  public RideDialog showWithDismissFlag(String message, String confirmText, String cancelText, boolean cancelable, boolean cancelOnTouchOutside, DialogCallback callback)
  {
    return showDialogFull(message, null, confirmText, cancelText, cancelable, cancelOnTouchOutside, null, callback);
  }
  
  /**
   * Shared builder for most overloads. It returns null when the RideDialog constructor throws, or
   * the new dialog if a later step throws after it was built.
   */
  private RideDialog showDialogFull(String message, String description, String confirmText, String cancelText, boolean cancelable, boolean cancelOnTouchOutside, RideDialog.IconType icon, DialogCallback callback)
  {
    try
    {
      if (currentDialog != null)
      {
        currentDialog.dismiss();
        currentDialog = null;
      }
      currentDialog = new RideDialog(context, icon, callback);
      currentDialog.setConfirmText(confirmText);
      // Always sets a cancel text, so dialogs built here have two buttons; null picks the default
      // cancel string.
      currentDialog.setCancelText(cancelText);
      currentDialog.setMessage(message);
      currentDialog.setDescription(description);
      currentDialog.showCancelable(cancelable);
      // Only false is applied, and only after showing; true leaves the dialog's existing setting.
      if (!cancelOnTouchOutside) {
        currentDialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return currentDialog;
  }
  
  public void dismissDialog()
  {
    try
    {
      if (currentDialog != null)
      {
        currentDialog.dismiss();
        currentDialog = null;
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // Cleared even when dismiss throws, so the next show does not try to dismiss the same dialog
    // again.
    currentDialog = null;
  }
  
  public boolean isDialogShowing()
  {
    // False both when nothing is held and when the held dialog was closed by other means, such as
    // a button callback.
    return (currentDialog != null) && (currentDialog.isShowing());
  }
}
