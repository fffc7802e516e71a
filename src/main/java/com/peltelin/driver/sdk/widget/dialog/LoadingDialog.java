package com.peltelin.driver.sdk.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.peltelin.driver.R;
import com.peltelin.driver.sdk.util.StringUtils;

/**
 * Holds one ProgressDialog. Each show dismisses and replaces the previous one.
 */
public class LoadingDialog
{
  private ProgressDialog progressDialog;
  private Context context;
  /**
   * Package-visible so ProgressCancelListener can clear it when the user cancels.
   */
  boolean showing = false;
  private DialogInterface.OnCancelListener cancelListener = new ProgressCancelListener(this);
  
  public LoadingDialog(Context paramContext)
  {
    context = paramContext;
  }
  
  public void showLoading(boolean paramBoolean)
  {
    try
    {
      showProgress(paramBoolean, StringUtils.getString(context, R.string.driver_sdk_loading));
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
  
  /**
   * paramBoolean decides whether back can cancel. An empty message hides the text.
   */
  public void showProgress(boolean paramBoolean, String paramString)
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
      progressDialog.showWithMessage(paramBoolean, paramString);
      showing = true;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
  
  /**
   * Same as showProgress, but uses the theme without a dimmed background.
   */
  public void showProgressNoDim(boolean paramBoolean, String paramString)
  {
    try
    {
      if (progressDialog != null)
      {
        progressDialog.dismiss();
        progressDialog = null;
      }
      progressDialog = new ProgressDialog(context, R.style.LoadingDialogWithoutDim);
      progressDialog.setOnCancelListener(cancelListener);
      progressDialog.showWithMessage(paramBoolean, paramString);
      showing = true;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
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
    catch (Exception localException) {}
    // Reset even when dismiss throws or nothing was shown.
    progressDialog = null;
    showing = false;
  }
  
  public boolean isProgressShowing()
  {
    return showing;
  }
}
