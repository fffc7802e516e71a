/*
 * Helps the order flow tell what is on screen and where to go next. Top-fragment lookup scans the
 * support FragmentManager's list from the end, and isOrderTravelTop builds on it. Navigation goes
 * through an OrderTravelNavigator and does nothing without one. endTripWithCheck gives
 * OrderServingManager.queryOrderStatus two callbacks: a ServingCallback that routes back into
 * goToBillFragment, and a trip-end callback that opens TripEndActivity. The bottom-click event is
 * sent as a local broadcast rather than as a direct call.
 */
package com.peltelin.driver.gsui.orderflow.common.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.gsui.orderflow.orderrunning.OrderServingActivity;
import com.peltelin.driver.gsui.orderflow.orderrunning.orderbill.BillFragment;
import com.peltelin.driver.gsui.orderflow.orderrunning.ordertravel.OrderTravelFragment;
import com.peltelin.driver.gsui.orderflow.orderrunning.ordertravel.OrderTravelNavigator;
import com.peltelin.driver.gsui.orderflow.tripend.view.TripEndActivity;
import com.peltelin.driver.orderflow.IOrderServingCallbacks;
import com.peltelin.driver.orderflow.OrderServingManager;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.log.AppLogger;

import java.util.List;

public final class FragmentUtil {

	private FragmentUtil() {

	}

	/**
	 * 获取某个activity的顶层fragment（正常情况下为唯一显示的fragment）
	 * 用于当前fragment判断
	 *
	 * @return 当前activity的top fragment
	 */
	public static Fragment getTopFragment(FragmentActivity fragmentActivity) {
		// A null activity, a null manager or an empty list each yield null, which callers read as
		// no visible fragment.
		if (fragmentActivity == null) {
			return null;
		}
		FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
		if (fragmentManager == null) {
			return null;
		}
		List<Fragment> fragmentList = fragmentManager.getFragments();
		if (fragmentList == null || fragmentList.size() == 0) {
			return null;
		}
		// The list is scanned from its last entry, so the most recently added non-null fragment
		// wins and null slots are skipped. For example, [A, B, null] returns B.
		for (int i = fragmentList.size() - 1; i >= 0; i--) {
			Fragment fragment = fragmentList.get(i);
			if (fragment != null) {
				return fragment;
			}
		}
		return null;
	}

	/**
	 * 始终返回 false
	 */
	public static boolean isEnabled() {
		return false;
	}

	/**
	 * 判断行程页面是否在顶层
	 */
	public static boolean isOrderTravelTop(Context context) {
		// Only a FragmentActivity has a support fragment manager to inspect, so any other context
		// answers false.
		if (context == null || !(context instanceof FragmentActivity)) {
			return false;
		}
		Fragment topFragment = getTopFragment((FragmentActivity) context);
		if (topFragment == null) {
			return false;
		}
		// Class names are compared exactly, so a subclass of OrderTravelFragment on top does not
		// count.
		return OrderTravelFragment.class.getName().equals(topFragment.getClass().getName());
	}

	/**
	 * 发送底部点击事件
	 */
	public static void sendOrderBottomClick(Bundle args) {
		// Receivers of action_order_bottom_click on the local broadcast manager get args as
		// extras, and null args send the intent with no extras.
		Intent intent = new Intent("action_order_bottom_click");
		if (args != null) {
			intent.putExtras(args);
		}
		LocalBroadcastManager
				.getInstance(DriverApplication.getInstance().getAppContext())
				.sendBroadcast(intent);
	}

	/**
	 * 前往计费页面
	 */
	public static void goToBillFragment(Bundle args, OrderTravelNavigator navigator) {
		AppLogger.getInstance().info("ServingUtil goToBillFragment");
		// This delegates to navigateTo, so with a null navigator only the log line happens.
		navigateTo(BillFragment.class, args, navigator);
	}

	/**
	 * 通过导航器跳转到指定的 Fragment
	 */
	public static void navigateTo(Class<? extends Fragment> clazz, Bundle args, OrderTravelNavigator navigator) {
		if (navigator == null) {
			return;
		}
		navigator.navigateTo(clazz, args);
	}

	/**
	 * 行程结束
	 * 结束行程回调成功后跳转行程结束页
	 */
	public static void endTripWithCheck(final OrderServingActivity activity, final NOrderInfo info) {
		// Nothing is queried when either argument is null.
		if (activity == null || info == null) {
			return;
		}

		// queryOrderStatus decides which callback fires. The ServingCallback leads to the bill
		// fragment on its success, and the trip-end callback opens the trip-end page.
		OrderServingManager.queryOrderStatus(activity, info, new ServingCallback(activity),
				new IOrderServingCallbacks.ITripEndCallback() {
					@Override
					public void onSuccess(BaseNetResponse response) {
						//跳转到行程结束页
						final Intent intent = new Intent(DriverApplication.getInstance(), TripEndActivity.class);
						// The order id and scene 2 go as extras. The intent is built with the
						// application context but started from the activity, so it needs no
						// new-task flag.
						intent.putExtra("params_oid", info.mOrderId);
						intent.putExtra("params_scene", 2);
						activity.startActivity(intent);
					}

					@Override
					public void onFailure(BaseNetResponse response) {
					}

				});
	}

}
