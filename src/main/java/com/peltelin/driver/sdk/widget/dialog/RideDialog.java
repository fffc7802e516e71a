/*
 * Confirm-style dialog built on BaseDialog. onCreate puts a message and description layout into
 * the content slot, and onStart applies the icon plus the stored message and description, both
 * rendered as HTML. The button setters fall back to default strings and send clicks to the
 * DialogCallback instead of dismissing. The message and description views exist only after
 * onCreate, so the color, size, gravity and HTML setters work only once the dialog has been shown.
 */
package com.peltelin.driver.sdk.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.peltelin.driver.R;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.util.ScreenAdapter;

public class RideDialog
  extends BaseDialog
{
  private String message = null;
  private String description = null;
  private TextView messageView;
  private TextView descriptionView;
  private IconType iconType;
  /**
   * Package-private so that ConfirmClickListener and CancelClickListener can call it; when it is
   * null, clicks do nothing.
   */
  DialogCallback callback;
  
  public RideDialog(Context context, IconType icon, DialogCallback dialogCallback)
  {
    super(context);
    callback = dialogCallback;
    // A null icon becomes NONE, so the switch in onStart never receives null.
    iconType = (icon == null ? IconType.NONE : icon);
  }
  
  private void initViews()
  {
    messageView = ((TextView)findViewById(R.id.tvMsg));
    descriptionView = ((TextView)findViewById(R.id.tv_desp));
    descriptionView.setVisibility(View.GONE);
  }
  
  public void setConfirmText(String confirmText)
  {
    // Null gives the driver_sdk_confirm string.
    String text = confirmText == null ? getContext().getString(R.string.driver_sdk_confirm) : confirmText;
    setSubmitButton(text, new ConfirmClickListener(this));
  }
  
  public void setConfirmTextColor(int color)
  {
    submitButton.setTextColor(color);
  }
  
  public void setCancelText(String cancelText)
  {
    String text = cancelText == null ? getContext().getString(R.string.driver_sdk_cancel) : cancelText;
    setCancelButton(text, new CancelClickListener(this));
  }
  
  public void setCancelTextColor(int color)
  {
    cancelButton.setTextColor(color);
  }
  
  public void setMessage(String text)
  {
    message = text;
  }
  
  public void setDescription(String text)
  {
    // Null or empty input is ignored, and any earlier description is kept.
    if (StringUtils.isEmpty(text)) {
      return;
    }
    description = text;
  }
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The content is added on creation, not in the constructor, so it is inflated once, when the
    // dialog is first created.
    super.setCustomContentRes(R.layout.driver_sdk_ride_dialog);
    initViews();
  }
  
  protected void onStart()
  {
    super.onStart();
    // RIGHT and INFO show their drawable; NONE hides the icon.
    switch (iconType)
    {
      case RIGHT: 
        iconView.setBackgroundResource(R.drawable.driver_sdk_icon_ok);
        iconView.setVisibility(View.VISIBLE);
        break;
      case INFO: 
        iconView.setBackgroundResource(R.drawable.driver_sdk_icon_info);
        iconView.setVisibility(View.VISIBLE);
        break;
      default: 
        iconView.setVisibility(View.GONE);
        break;
    }
    if (!TextUtils.isEmpty(message))
    {
      messageView.setVisibility(View.VISIBLE);
      // The stored text is applied on every start, so a setMessage call made before show takes
      // effect then.
      messageView.setText(StringUtils.toHtml(message));
    }
    else
    {
      messageView.setVisibility(View.GONE);
    }
    if (StringUtils.isEmpty(description))
    {
      descriptionView.setVisibility(View.GONE);
    }
    else
    {
      descriptionView.setVisibility(View.VISIBLE);
      descriptionView.setText(StringUtils.toHtml(description));
    }
  }
  
  public RideDialog setMessageColor(int color)
  {
    messageView.setTextColor(color);
    return this;
  }
  
  public RideDialog setDescriptionColor(int color)
  {
    descriptionView.setTextColor(color);
    return this;
  }
  
  public RideDialog setMessageSize(int sizeSp)
  {
    // The size goes through ScreenAdapter.spToPx and is set in pixel units.
    messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenAdapter.spToPx(sizeSp));
    return this;
  }
  
  public RideDialog setDescriptionSize(int sizeSp)
  {
    descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenAdapter.spToPx(sizeSp));
    return this;
  }
  
  public RideDialog setDescriptionGravity(int gravity)
  {
    descriptionView.setGravity(gravity);
    return this;
  }
  
  public RideDialog setDescriptionHtml(boolean asHtml)
  {
    // Re-renders the current description as HTML or as plain text; the next onStart renders it as
    // HTML again.
    if (!StringUtils.isEmpty(description)) {
      if (asHtml) {
        descriptionView.setText(StringUtils.toHtml(description));
      } else {
        descriptionView.setText(description);
      }
    }
    return this;
  }
  
  public static enum IconType
  {
    RIGHT, INFO, NONE;
    
    private IconType() {}
  }
}
