/*
 * Adds a small, transparent, non-touchable window of type TYPE_TOAST at the screen's top right,
 * and later removes it. Both steps are gated by the driver_float_view_toggle config switch.
 * createFloatView returns the view it added, or null when the switch is off or the device is
 * newer, and removeFloatView takes that same view back. Window manager errors are logged rather
 * than thrown.
 */
package com.peltelin.driver.gsui.orderflow.common.util;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.peltelin.driver.R;
import com.peltelin.driver.config.ConfigFacade;
import com.peltelin.driver.gsui.base.AppContext;
import com.peltelin.driver.sdk.log.AppLogger;

/***
 * @file FloatViewUtil
 * @brief 添加一个悬浮窗口
 *
 */
public final class FloatViewUtil {

	private FloatViewUtil() {

	}

	/**
	 * 创建一个悬浮View，返回View对象，用于后续删除
	 *
	 * @param context 上下文对象
	 * @return 创建的View对象
	 */
	public static View createFloatView(Context context) {
		// This stays null on every early return, so callers must handle a null view.
		View sView = null;
		if (!ConfigFacade.getInstance().isToggleOn("driver_float_view_toggle")) {
			return sView;
		}

		// 高于 Android 7.0 时不添加悬浮窗口
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
			return sView;
		}

		try {
			// The view exists before the window manager call, so if addView throws, the method
			// still returns a non-null view that was never attached.
			sView = new View(context);
			WindowManager wm = (WindowManager) AppContext.getApplication().getSystemService(Context.WINDOW_SERVICE);
			WindowManager.LayoutParams mLayoutParams = new WindowManager.LayoutParams();
			mLayoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
			mLayoutParams.format = PixelFormat.TRANSLUCENT;
			mLayoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
			// These flags stop the window from taking focus or touches, so input passes through to
			// the windows below.
			mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
					WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
					WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
			mLayoutParams.width = AppContext.getApplication().getResources()
					.getDimensionPixelSize(R.dimen.float_view_width);
			// Height reads the same float_view_width dimension as width, which makes the window
			// square.
			mLayoutParams.height = AppContext.getApplication().getResources()
					.getDimensionPixelSize(R.dimen.float_view_width);
			wm.addView(sView, mLayoutParams);
		} catch (Exception e) {
			AppLogger.getInstance().error(e.toString());
		}
		return sView;
	}

	/***
	 * 删除一个悬浮View
	 *
	 * @param floatView 当前悬浮View对象
	 */
	public static void removeFloatView(View floatView) {
		// The switch is read again here, so removal happens only while it is on.
		if (!ConfigFacade.getInstance().isToggleOn("driver_float_view_toggle")) {
			return;
		}

		if (floatView != null) {
			try {
				WindowManager wm = (WindowManager) AppContext.getApplication().getSystemService(Context.WINDOW_SERVICE);
				// removeView throws for a view that is not attached to this window manager, and
				// the catch logs that case.
				wm.removeView(floatView);
			} catch (Exception e) {
				AppLogger.getInstance().error(e.toString());
			}
		}
	}
}
