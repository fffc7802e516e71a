package com.peltelin.driver.sdk.widget.dialog;

import android.content.Context;

/**
 * Holds at most one RideDialog. Every show first dismisses the previous one, so only one dialog is
 * on screen.
 */
public class ConfirmDialog
{
  private RideDialog currentDialog = null;
  private Context context;
  
  public ConfirmDialog(Context paramContext)
  {
    context = paramContext;
  }
  
  /**
   * Shows the message and confirm text (null means the default), with no cancel button. The dialog
   * is not cancelable.
   */
  public RideDialog showSimple(String paramString1, String paramString2, DialogCallback paramDialogCallback)
  {
    return showWithIcon(paramString1, paramString2, (RideDialog.IconType)null, paramDialogCallback);
  }
  
  private RideDialog showWithIcon(String paramString1, String paramString2, RideDialog.IconType paramIconType, DialogCallback paramDialogCallback)
  {
    return showWithConfirm(paramString1, null, paramString2, paramIconType, paramDialogCallback);
  }
  
  /**
   * Arguments are (message, description, confirmText, icon, callback). There is no cancel button,
   * and back cannot dismiss the dialog.
   */
  public RideDialog showWithConfirm(String paramString1, String paramString2, String paramString3, RideDialog.IconType paramIconType, DialogCallback paramDialogCallback)
  {
    try
    {
      if (currentDialog != null)
      {
        currentDialog.dismiss();
        currentDialog = null;
      }
      currentDialog = new RideDialog(context, paramIconType, paramDialogCallback);
      currentDialog.setConfirmText(paramString3);
      currentDialog.setMessage(paramString1);
      currentDialog.setDescription(paramString2);
      currentDialog.showCancelable(false);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    // May be null if creation failed. A dialog whose show failed is still returned.
    return currentDialog;
  }
  
  /**
   * Default confirm and cancel texts. paramBoolean controls the back key.
   */
  public RideDialog showCancelable(String paramString, boolean paramBoolean, DialogCallback paramDialogCallback)
  {
    return showDialogFull(paramString, null, null, null, paramBoolean, true, null, paramDialogCallback);
  }
  
  /**
   * Message only, default buttons, and the dialog is cancelable.
   */
  public RideDialog showMessage(String paramString, DialogCallback paramDialogCallback)
  {
    return showWithTexts(paramString, (String)null, (String)null, paramDialogCallback);
  }
  
  public RideDialog showWithDescription(String paramString1, String paramString2, DialogCallback paramDialogCallback)
  {
    return showDialogFull(paramString1, paramString2, null, null, true, true, null, paramDialogCallback);
  }
  
  /**
   * Arguments are (message, confirmText, cancelText, callback); the dialog is cancelable.
   */
  public RideDialog showWithTexts(String paramString1, String paramString2, String paramString3, DialogCallback paramDialogCallback)
  {
    return showWithTextsAndIcon(paramString1, paramString2, paramString3, null, paramDialogCallback);
  }
  
  private RideDialog showWithTextsAndIcon(String paramString1, String paramString2, String paramString3, RideDialog.IconType paramIconType, DialogCallback paramDialogCallback)
  {
    return showWithFlagAndIcon(paramString1, paramString2, paramString3, true, paramIconType, paramDialogCallback);
  }
  
  public RideDialog showWithCancelFlag(String paramString1, String paramString2, String paramString3, boolean paramBoolean, DialogCallback paramDialogCallback)
  {
    return showWithFlagAndIcon(paramString1, paramString2, paramString3, paramBoolean, null, paramDialogCallback);
  }
  
  public RideDialog showWithFlagAndIcon(String paramString1, String paramString2, String paramString3, boolean paramBoolean, RideDialog.IconType paramIconType, DialogCallback paramDialogCallback)
  {
    return showDialogFull(paramString1, null, paramString2, paramString3, paramBoolean, true, paramIconType, paramDialogCallback);
  }
  
  public RideDialog showWithCancelText(String paramString1, String paramString2, String paramString3, String paramString4, boolean paramBoolean, RideDialog.IconType paramIconType, DialogCallback paramDialogCallback)
  {
    return showDialogFull(paramString1, paramString2, paramString3, paramString4, paramBoolean, true, paramIconType, paramDialogCallback);
  }
  
  public RideDialog showWithAllTexts(String paramString1, String paramString2, String paramString3, String paramString4, boolean paramBoolean, DialogCallback paramDialogCallback)
  {
    return showDialogFull(paramString1, paramString2, paramString3, paramString4, paramBoolean, true, null, paramDialogCallback);
  }
  
  /**
   * The last flag decides whether a touch outside cancels the dialog.
   */
  public RideDialog showWithDismissFlag(String paramString1, String paramString2, String paramString3, boolean paramBoolean1, boolean paramBoolean2, DialogCallback paramDialogCallback)
  {
    return showDialogFull(paramString1, null, paramString2, paramString3, paramBoolean1, paramBoolean2, null, paramDialogCallback);
  }
  
  /**
   * Arguments are (message, description, confirmText, cancelText, cancelable,
   * cancelOnTouchOutside, icon, callback). A cancel button is always shown, with the default text
   * when cancelText is null.
   */
  private RideDialog showDialogFull(String paramString1, String paramString2, String paramString3, String paramString4, boolean paramBoolean1, boolean paramBoolean2, RideDialog.IconType paramIconType, DialogCallback paramDialogCallback)
  {
    try
    {
      if (currentDialog != null)
      {
        currentDialog.dismiss();
        currentDialog = null;
      }
      currentDialog = new RideDialog(context, paramIconType, paramDialogCallback);
      currentDialog.setConfirmText(paramString3);
      currentDialog.setCancelText(paramString4);
      currentDialog.setMessage(paramString1);
      currentDialog.setDescription(paramString2);
      currentDialog.showCancelable(paramBoolean1);
      // Only false is applied, after show. true leaves the theme's default in place.
      if (!paramBoolean2) {
        currentDialog.setCanceledOnTouchOutside(paramBoolean2);
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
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
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    // Cleared even when dismiss throws, so isDialogShowing reports false afterwards.
    currentDialog = null;
  }
  
  public boolean isDialogShowing()
  {
    return (currentDialog != null) && (currentDialog.isShowing());
  }
}
