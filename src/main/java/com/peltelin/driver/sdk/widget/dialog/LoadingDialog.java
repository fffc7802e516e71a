/*
 * Holds at most one ProgressDialog for a context and tracks whether it is up in a showing flag.
 * Each show call dismisses the previous dialog, creates a new one with the default or the no-dim
 * style, and shows it. ProgressCancelListener clears the flag when the user cancels, and
 * dismissProgress clears it in every other case.
 */
package com.peltelin.driver.sdk.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.peltelin.driver.R;
import com.peltelin.driver.sdk.util.StringUtils;

public class LoadingDialog
{
  private ProgressDialog progressDialog;
  private Context context;
  /**
   * Package-private so that ProgressCancelListener can clear it on cancel.
   */
  boolean showing = false;
  private DialogInterface.OnCancelListener cancelListener = new ProgressCancelListener(this);
  
  public LoadingDialog(Context ctx)
  {
    context = ctx;
  }
  
  public void showLoading(boolean cancelable)
  {
    try
    {
      showProgress(cancelable, StringUtils.getString(context, R.string.driver_sdk_loading));
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * cancelable decides whether back can cancel. An empty message hides the text.
   */
  public void showProgress(boolean cancelable, String message)
  {
    try
    {
      if (progressDialog != null)
      {
        progressDialog.dismiss();
        progressDialog = null;
      }
      progressDialog = new ProgressDialog(context);
      progressDialog.setOnCancelListener(cancelListener);
      progressDialog.showWithMessage(cancelable, message);
      showing = true;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  public void showProgressNoDim(boolean cancelable, String message)
  {
    try
    {
      if (progressDialog != null)
      {
        progressDialog.dismiss();
        progressDialog = null;
      }
      // Same steps as showProgress, but with the LoadingDialogWithoutDim theme.
      progressDialog = new ProgressDialog(context, R.style.LoadingDialogWithoutDim);
      progressDialog.setOnCancelListener(cancelListener);
      progressDialog.showWithMessage(cancelable, message);
      showing = true;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  public void dismissProgress()
  {
    try
    {
      if (progressDialog != null)
      {
        progressDialog.dismiss();
        progressDialog = null;
      }
    }
    catch (Exception e) {}
    // Cleared again outside the try, so a throwing dismiss still leaves no reference and the flag
    // false.
    progressDialog = null;
    showing = false;
  }
  
  public boolean isProgressShowing()
  {
    return showing;
  }
}
