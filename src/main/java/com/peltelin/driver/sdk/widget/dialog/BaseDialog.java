/*
 * Base for the SDK's styled dialogs. It sets one shared layout with a title row, an icon, a
 * message area, a content slot and two buttons, and hides the title row, the icon and the
 * icon-title frame until they are used. Callers fill the dialog through setters that also reveal
 * the parts they set, and subclasses reach the buttons, separator and icon through protected
 * fields. The width can be stretched to the screen width, applied each time the dialog starts.
 */
package com.peltelin.driver.sdk.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltelin.driver.R;
import com.peltelin.driver.util.ScreenAdapter;

public class BaseDialog
  extends Dialog
{
  protected Button submitButton;
  private RelativeLayout contentLayout;
  protected Button cancelButton;
  protected View buttonSeparator;
  protected View iconView;
  private ImageView titleIconView;
  private TextView titleText;
  private View titleLayout;
  private boolean fullWidth;
  private LinearLayout messageLayout;
  private View iconTitleBg;
  private ImageView titleBgImage;
  private FrameLayout iconTitleLayout;
  
  public BaseDialog(Context context)
  {
    // Every instance uses the R.style.Dialog theme. initViews runs in the constructor, so all view
    // fields are ready before any setter is called.
    super(context, R.style.Dialog);
    initViews();
  }
  
  protected void onStart()
  {
    super.onStart();
    // Read at every onStart, so setFullWidth must be called before show to affect that showing.
    if (fullWidth)
    {
      WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
      layoutParams.width = ScreenAdapter.getScreenWidth();
      getWindow().setAttributes(layoutParams);
    }
  }
  
  private void initViews()
  {
    // Calling super directly means a subclass override of setContentView cannot replace this
    // frame.
    super.setContentView(R.layout.driver_sdk_ride_ex_dialog_layout);
    titleLayout = findViewById(R.id.layout_title);
    titleLayout.setVisibility(View.GONE);
    titleText = ((TextView)findViewById(R.id.title_tv));
    iconView = findViewById(R.id.ivIcon);
    iconView.setVisibility(View.GONE);
    titleIconView = ((ImageView)findViewById(R.id.ivIconTitle));
    iconTitleLayout = ((FrameLayout)findViewById(R.id.iconTitleLayout));
    iconTitleLayout.setVisibility(View.GONE);
    iconTitleBg = findViewById(R.id.iconTitlebg);
    messageLayout = ((LinearLayout)findViewById(R.id.msg_layout));
    contentLayout = ((RelativeLayout)findViewById(R.id.layout_content));
    buttonSeparator = findViewById(R.id.item_btn_sep);
    titleBgImage = ((ImageView)findViewById(R.id.imgTitleBg));
    submitButton = ((Button)findViewById(R.id.submit_btn));
    cancelButton = ((Button)findViewById(R.id.cancel_btn));
  }
  
  public void setTitleRes(int titleRes)
  {
    setTitleText(getContext().getString(titleRes));
  }
  
  public void setTitleText(String title)
  {
    // Setting any title makes the whole title row visible.
    titleLayout.setVisibility(View.VISIBLE);
    titleText.setText(title);
  }
  
  public void setSubmitButton(String text, View.OnClickListener listener)
  {
    submitButton.setText(text);
    submitButton.setVisibility(View.VISIBLE);
    // Without a listener the button only dismisses. A given listener replaces that, and the dialog
    // then stays open unless the listener dismisses it.
    if (listener != null) {
      submitButton.setOnClickListener(listener);
    } else {
      submitButton.setOnClickListener(new DismissSubmitListener(this));
    }
  }
  
  public void setSubmitButtonRes(int textRes, View.OnClickListener listener)
  {
    setSubmitButton(getContext().getString(textRes), listener);
  }
  
  public void setCancelButton(String text, View.OnClickListener listener)
  {
    cancelButton.setText(text);
    cancelButton.setVisibility(View.VISIBLE);
    // Showing a cancel button also shows the separator and swaps the submit background to the
    // two-button selector.
    buttonSeparator.setVisibility(View.VISIBLE);
    submitButton.setBackgroundResource(R.drawable.driver_sdk_dialog_button_ok_selector);
    if (listener != null) {
      cancelButton.setOnClickListener(listener);
    } else {
      cancelButton.setOnClickListener(new DismissCancelListener(this));
    }
  }
  
  public void setCancelButtonRes(int textRes, View.OnClickListener listener)
  {
    setCancelButton(getContext().getString(textRes), listener);
  }
  
  public void setCustomContent(View view)
  {
    // A view already attached elsewhere is freed by clearing its parent, which also removes any
    // siblings it had there.
    if ((view != null) && (view.getParent() != null)) {
      ((ViewGroup)view.getParent()).removeAllViews();
    }
    // Full width and wrapped height. Each call adds another child to the content slot rather than
    // replacing earlier ones.
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
    contentLayout.addView(view, layoutParams);
  }
  
  public void setCustomContentRes(int layoutRes)
  {
    // Inflated with no parent, so the layout's root params give way to the ones set in
    // setCustomContent.
    setCustomContent(getLayoutInflater().inflate(layoutRes, null));
  }
  
  public void setFullWidth(boolean enabled)
  {
    fullWidth = enabled;
  }
  
  public void showCancelable(boolean cancelable)
  {
    try
    {
      // Any exception from show is printed rather than thrown, so the caller cannot tell whether
      // the dialog appeared.
      setCancelable(cancelable);
      super.show();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  public FrameLayout getIconTitleLayout()
  {
    return iconTitleLayout;
  }
  
  public LinearLayout getMessageLayout()
  {
    return messageLayout;
  }
  
  public ImageView getTitleBgImage()
  {
    return titleBgImage;
  }
}
