/*
 * A Toast that takes its view, alignment, margins and animation from a DataEntity and, when a live
 * activity is registered with DialogManager on API 21 or later, shows that view as its own
 * TYPE_TOAST window. show builds fresh window parameters, detaches any previous copy of the view,
 * schedules dismissal, styles the background and then either passes the view to Toast on API 25+
 * or adds it to the WindowManager directly. Dismissal runs through a Handler with DismissCallback,
 * which removes the view after a delay set by the toast duration. Without a usable activity it
 * falls back to a plain wrap-content Toast.
 */
package com.didi.sdk.util.toast;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.didi.sdk.base.privatelib.R;
import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerFactory;
import com.didi.sdk.util.DataEntity;
import com.didi.sdk.view.dialog.DialogManager;
import com.didi.sdk.view.dialog.DialogStyle;

public class WindowToast extends Toast {

    private final int minWidth = 100;
    private final int minHeight = 100;
    Logger log = LoggerFactory.getLogger("DToast");
    WindowManager windowManager;
    WindowManager.LayoutParams layoutParams;
    boolean showing;
    /**
     * Calls to show within 100 ms of the last accepted one are dropped.
     */
    private final long debounceMillis = 100;
    private long lastShowTime = 0;
    private Context context;
    private DataEntity entity;
    /**
     * Handler(Callback) binds to the constructing thread's Looper, so the toast must be created on
     * a thread that has one, normally the main thread.
     */
    private Handler handler = new Handler(new DismissCallback(this));

    public WindowToast(Context context, DataEntity entity) {
        super(context);

        this.context = context.getApplicationContext();
        this.entity = entity;
    }

    @Override
    public void show() {
        // With lastShowTime at 1000 ms, a call at 1050 ms is ignored and one at 1100 ms proceeds.
        if (System.currentTimeMillis() - lastShowTime < debounceMillis) {
            return;
        }
        try {
            long now = System.currentTimeMillis();
            lastShowTime = now;

            DialogManager systemManager = DialogManager.getInstance();
            if (Build.VERSION.SDK_INT >= 21 && systemManager.getActivityHolder() != null &&
                    systemManager.getActivityHolder().getActivity() != null &&
                    !systemManager.getActivityHolder().getActivity().isFinishing()) {
                systemManager.getActivityHolder().getActivity();

                log.error("show()");
                WindowManager.LayoutParams layoutParams = buildLayoutParams();
                View contentView = getContentView();

                try {
                    // Detaches a copy of the view left over from an earlier show so it can be
                    // added again; a view the window manager no longer knows raises
                    // IllegalArgumentException, which is ignored.
                    if (contentView.getParent() != null && contentView.getWindowToken() != null) {
                        windowManager.removeView(contentView);
                    }
                } catch (IllegalArgumentException e) {
                    // do nothing;
                }
                // Must follow buildLayoutParams: startDismissTimer edits the same layoutParams
                // object, setting its animation and, when the entity has no animation style,
                // forcing CENTER gravity before the window is added.
                startDismissTimer(getContentView());
                applyBackground(contentView);
                // On API 25 and later the view goes through Toast's own show with the computed
                // gravity; on older versions it is added directly as a TYPE_TOAST window.
                if (Build.VERSION.SDK_INT >= 25) {
                    View v = getContentView();
                    v.setLayoutParams(this.layoutParams);
                    setGravity(this.layoutParams.gravity, 0, 0);
                    setView(v);
                    super.show();
                } else {
                    windowManager.addView(contentView, layoutParams);
                }
            } else {
                // Without a running activity or on API below 21, the view is shown as an ordinary
                // Toast without the custom window parameters or dismissal timer.
                View contentView = getContentView();
                contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup
                        .LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                setView(contentView);
                super.show();
            }
        } catch (Exception e) {
            // Any failure while showing is logged and swallowed, so show never throws to its
            // caller.
            log.error("toast error:" + e.getMessage());
        }
    }

    /**
     * initWindow recreates the parameters on every call, so gravity bits never carry over between
     * shows. For FILL_TOP_HORIZONTAL, gravity goes TOP, then TOP|FILL_HORIZONTAL, then adds
     * TOP|CENTER_HORIZONTAL; for FILL_BOTTOM_HORIZONTAL it is replaced by BOTTOM, while width
     * stays MATCH_PARENT. A null align gives CENTER, and a null entity keeps the defaults from
     * initWindow.
     */
    private WindowManager.LayoutParams buildLayoutParams() {
        initWindow();
        if (entity != null) {
            if (entity.getAlign() != null) {
                if (entity.getAlign() == DataEntity.Align.FILL_BOTTOM_HORIZONTAL
                        || entity.getAlign() == DataEntity.Align.FILL_HORIZONTAL
                        || entity.getAlign() == DataEntity.Align.FILL_TOP_HORIZONTAL) {
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    layoutParams.gravity = layoutParams.gravity | Gravity.FILL_HORIZONTAL;
                } else {
                    layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                }

                if (entity.getAlign() == DataEntity.Align.BOTTON
                        || entity.getAlign() == DataEntity.Align.FILL_BOTTOM_HORIZONTAL) {
                    layoutParams.gravity = Gravity.BOTTOM;
                    if (entity.getMargin() != null) {
                        layoutParams.verticalMargin = entity.getMargin().vertical;
                        layoutParams.horizontalMargin = entity.getMargin().horizontal;
                    }
                } else if (entity.getAlign() == DataEntity.Align.TOP
                        || entity.getAlign() == DataEntity.Align.FILL_TOP_HORIZONTAL) {
                    layoutParams.gravity = layoutParams.gravity | Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    if (entity.getMargin() != null) {
                        layoutParams.verticalMargin = entity.getMargin().vertical;
                        layoutParams.horizontalMargin = entity.getMargin().horizontal;
                    }
                } else if (entity.getAlign() == DataEntity.Align.CENTER) {
                    layoutParams.gravity = layoutParams.gravity | Gravity.CENTER;
                }
            } else {
                layoutParams.gravity = Gravity.CENTER;
            }
        }

        return layoutParams;
    }

    /**
     * With an animation style, the custom animation is used and HideRunnable starts the dismissal
     * delay after 1000 ms for LENGTH_LONG or 600 ms otherwise, so the view is removed about 3000
     * or 2100 ms after show. Otherwise the default style and CENTER gravity apply and dismissal is
     * scheduled at once, after 2000 or 1500 ms. entity must be non-null here.
     */
    private void startDismissTimer(View contentView) {
        if (entity.getAnimationStyle() != 0) {
            layoutParams.windowAnimations = entity.getAnimationStyle();
        } else {
            layoutParams.windowAnimations = R.style.toast_style;
            layoutParams.gravity = Gravity.CENTER;
        }

        if (entity.getAnimationStyle() != 0) {
            getContentView().postDelayed(new HideRunnable(this), (getDuration()
                    == Toast.LENGTH_LONG ? 1000L : 600L));
        } else {
            sendDismissMessage(contentView);
        }
    }

    /**
     * Produces a non-focusable, non-touchable translucent overlay that keeps the screen on while
     * visible; gravity starts at TOP for buildLayoutParams to refine.
     */
    public void initWindow() {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();

        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.TOP;
    }

    private void applyBackground(View view) {
        DialogStyle style = DialogManager.getInstance().getToastStyle();
        if (style != null) {
            if (style.getBackground() != null) {
                // A color of 0 counts as unset and leaves the view's existing background.
                if (style.getBackground().getColor() != 0) {
                    view.setBackgroundColor(style.getBackground().getColor());
                }
            }
        }

    }

    final void sendDismissMessage(View contentView) {
        log.error("send Message DEFAULT_MESSAGE_WHAT");
        // Cancels any earlier pending dismissal so only the newest schedule removes the view; a
        // second show inside the window restarts the countdown.
        handler.removeMessages(0x64);
        Message msg = handler.obtainMessage();
        msg.obj = new Object[]{contentView};
        msg.what = 0x64;
        // LENGTH_LONG keeps the view 2000 ms, any other duration 1500 ms.
        long timeOut = (this.getDuration() == Toast.LENGTH_LONG ? 2000L : 1500L);
        handler.sendMessageDelayed(msg, timeOut);
    }

    /**
     * Always reads the view from the entity, so entity must be non-null before show or the
     * dismissal runnables use it.
     */
    final View getContentView() {
        return entity.getView();
    }
}
