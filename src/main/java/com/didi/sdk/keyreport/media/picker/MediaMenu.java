/*
 * Builds a full-width bottom popup menu with a take-picture item and a gallery item, and reports
 * the choice as an int through PickListener. The constructor inflates the layout, wires the clicks
 * and creates the PopupWindow once. After that, show() and dismiss() toggle the window and play
 * the slide animations. Taps on the root area or the cancel text go through cancel(), which also
 * notifies the DismissListener; a pick dismisses the menu and notifies only the PickListener.
 */
package com.didi.sdk.keyreport.media.picker;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.didi.sdk.keyreport.R;

/**
* @功能描述 拍照图片选择的菜单
*/
public class MediaMenu implements View.OnClickListener {
    private Activity activity;
    private View menuView;
    private View anchor;
    private PopupWindow popupWindow;
    private TextView cancelText;
    private DismissListener dismissListener;
    private PickListener pickListener;

    /**
     * Only chooses which layout to inflate, so the driver layout has to hold the same view ids
     * that are looked up below.
     */
    private boolean driverStyle = false;

    public MediaMenu(Activity activity, View anchor, String[] strs, boolean driverStyle) {
        this.driverStyle = driverStyle;
        this.activity = activity;
        this.anchor = anchor;
        menuView = View.inflate(this.activity, driverStyle ? R.layout.driver_report_v_bottom_list_menu : R.layout.report_v_bottom_list_menu, null);

        cancelText = (TextView) menuView.findViewById(R.id.cancel_text);
        menuView.findViewById(R.id.select_gallery).setOnClickListener(this);
        menuView.findViewById(R.id.tack_pic).setOnClickListener(this);

        // Labels are optional: a null or empty array keeps the layout's own texts. strs[0]
        // relabels and shows the take-picture item, strs[1] does the same for the gallery item,
        // and later entries are ignored.
        if (strs != null) {

            if (strs.length >= 1) {
                ((TextView) menuView.findViewById(R.id.tack_pic)).setText(strs[0]);
                menuView.findViewById(R.id.tack_pic).setVisibility(View.VISIBLE);
            }

            if (strs.length >= 2) {
                ((TextView) menuView.findViewById(R.id.select_gallery)).setText(strs[1]);
                menuView.findViewById(R.id.select_gallery).setVisibility(View.VISIBLE);
            }

        }


        // One shared listener, so both the background root and the cancel text go through cancel()
        // and fire the DismissListener.
        View.OnClickListener dismissClick = new CancelClickListener(this);
        menuView.findViewById(R.id.root).setOnClickListener(dismissClick);
        cancelText.setOnClickListener(dismissClick);


        popupWindow = createPopup(menuView);
    }


    public void onClick(View v) {
        // Kind 1 is the gallery item and kind 0 the take-picture item; the menu is dismissed
        // first, and the DismissListener is not called on this path.
        if (v.getId() == R.id.select_gallery) {
            dismiss();
            if (pickListener != null) {
                pickListener.onPicked(1);
            }
        } else if (v.getId() == R.id.tack_pic) {
            dismiss();
            if (pickListener != null) {
                pickListener.onPicked(0);
            }
        }
    }

    /**
    * @功能描述 创建弹出窗口
    * @param contentView 显示的内容view
    */
    private PopupWindow createPopup(View contentView) {
        // Width is the full screen width in pixels from the application display metrics, height
        // wraps the content, and the popup takes focus.
        DisplayMetrics dm = contentView.getContext().getApplicationContext().getResources()
                .getDisplayMetrics();
        PopupWindow popupWindow = new PopupWindow(contentView, dm.widthPixels,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true); //设置pop可以获取焦点
        // A non-null background together with outside touchability lets a touch outside close the
        // popup; that path skips cancel(), so the DismissListener is not called.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置pop可以响应外面的触摸事件
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        return popupWindow;
    }

    public void dismiss() {
        // Guarded by isShowing(), so repeated calls do nothing; the slide-out animation is started
        // after the window is dismissed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            slideOut(null);
        }
    }

    public void show() {
        if (popupWindow != null && !popupWindow.isShowing()) {
            // Placed at the bottom of the window holding anchor with zero offset; calling show()
            // while the menu is showing does nothing.
            popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
            slideIn(null);
        }
    }

    /**
    * @功能描述 显示菜单的动画
    */
    public void slideIn(Animation.AnimationListener listener) {
        Animation anim_alpha = AnimationUtils.loadAnimation(menuView.getContext(),
                R.anim.report_tone_share_bg_slide_in);
        Animation anim_slide_in = AnimationUtils.loadAnimation(menuView.getContext(),
                R.anim.report_tone_share_footer_slide_in);
        // Only the footer slide carries the listener, so it hears that animation and not the
        // background fade.
        anim_slide_in.setAnimationListener(listener);
        menuView.findViewById(R.id.bottom).startAnimation(anim_slide_in);
        menuView.findViewById(R.id.root).startAnimation(anim_alpha);
    }

    /**
    * @功能描述 隐藏菜单的动画
    */
    public void slideOut(Animation.AnimationListener listener) {
        Animation anim_alpha = AnimationUtils.loadAnimation(menuView.getContext(),
                R.anim.report_tone_share_bg_slide_out);
        Animation anim_slide_in = AnimationUtils.loadAnimation(menuView.getContext(),
                R.anim.report_tone_share_footer_slide_out);
        anim_slide_in.setAnimationListener(listener);
        menuView.findViewById(R.id.bottom).startAnimation(anim_slide_in);
        menuView.findViewById(R.id.root).startAnimation(anim_alpha);
    }

    public void setPickListener(PickListener listener) {
        pickListener = listener;
    }

    /**
    * @功能描述 取消的处理方法
    */
    public void cancel() {
        dismiss();
        if (dismissListener != null) {
            dismissListener.onDismissed();
        }
    }

    public void setDismissListener(DismissListener listener) {
        dismissListener = listener;
    }

    public interface DismissListener {
        void onDismissed();
    }

    public interface PickListener {
        void onPicked(int kind);
    }
}
