package com.peltelin.driver.sdk.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.peltelin.driver.R;
import com.peltelin.driver.sdk.util.StringUtils;

/**
 * A loading dialog with an optional message line. Constructors inflate its layout immediately.
 */
public class ProgressDialog
  extends Dialog
{
  private TextView messageView;
  private Context context;
  
  public ProgressDialog(Context paramContext)
  {
    super(paramContext, R.style.Dialog);
    context = paramContext;
    initViews();
  }
  
  public ProgressDialog(Context paramContext, int paramInt)
  {
    super(paramContext, paramInt);
    context = paramContext;
    initViews();
  }
  
  private void initViews()
  {
    View localView = View.inflate(context, R.layout.driver_sdk_ride_ex_progress_dialog_layout, null);
    super.setContentView(localView);
    messageView = ((TextView)localView.findViewById(com.sdk.poibase.R.id.tv_msg));
  }
  
  /**
   * Shows the default loading string.
   */
  public void showDefaultLoading(boolean paramBoolean)
  {
    showWithMessage(paramBoolean, StringUtils.getString(context, R.string.driver_sdk_loading));
  }
  
  /**
   * Null or empty text hides the message view. paramBoolean sets whether back cancels. Failures of
   * show are printed, not thrown.
   */
  public void showWithMessage(boolean paramBoolean, String paramString)
  {
    try
    {
      setCancelable(paramBoolean);
      if (StringUtils.isEmpty(paramString))
      {
        messageView.setVisibility(View.GONE);
      }
      else
      {
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(paramString);
      }
      super.show();
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}
