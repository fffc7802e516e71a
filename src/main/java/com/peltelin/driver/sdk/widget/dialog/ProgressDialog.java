/*
 * Progress dialog with an optional text line. Both constructors inflate the same layout and look
 * up the message view; showWithMessage then sets cancelability, hides or fills that view, and
 * shows the dialog.
 */
package com.peltelin.driver.sdk.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.peltelin.driver.R;
import com.peltelin.driver.sdk.util.StringUtils;

public class ProgressDialog
  extends Dialog
{
  private TextView messageView;
  private Context context;
  
  public ProgressDialog(Context ctx)
  {
    super(ctx, R.style.Dialog);
    context = ctx;
    initViews();
  }
  
  public ProgressDialog(Context ctx, int themeResId)
  {
    super(ctx, themeResId);
    context = ctx;
    initViews();
  }
  
  private void initViews()
  {
    View contentView = View.inflate(context, R.layout.driver_sdk_ride_ex_progress_dialog_layout, null);
    super.setContentView(contentView);
    // The id comes from com.sdk.poibase.R, not this package's R. The inflated layout must contain
    // it, or messageView is null.
    messageView = ((TextView)contentView.findViewById(com.sdk.poibase.R.id.tv_msg));
  }
  
  public void showDefaultLoading(boolean cancelable)
  {
    // Uses the SDK's loading string as the message.
    showWithMessage(cancelable, StringUtils.getString(context, R.string.driver_sdk_loading));
  }
  
  /**
   * Null or empty text hides the message view. cancelable sets whether back cancels. Failures of
   * show are printed, not thrown.
   */
  public void showWithMessage(boolean cancelable, String message)
  {
    try
    {
      setCancelable(cancelable);
      if (StringUtils.isEmpty(message))
      {
        messageView.setVisibility(View.GONE);
      }
      else
      {
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(message);
      }
      super.show();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
