/*
 * Keeps the status bar's message box current from two sources: an HTTP fetch and a local push
 * broadcast. Both end in dispatchMsgBox, which saves into StatusCache and notifies the single
 * StatusListener only when the cache accepts the data. getMsgBox answers from the cache once its
 * status has caught up with the order's status in OrderCache, and otherwise triggers a fetch. A
 * listener must be set before data arrives, because without one dispatchMsgBox neither caches nor
 * notifies. registerPushReceiver and unregisterPushReceiver act on the same receiver instance.
 */
package com.peltelin.driver.gsui.orderflow.common.component.statusbar.model.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.didi.sdk.business.api.Tracker;
import com.didi.sdk.foundation.tools.BroadcastUtil;
import com.google.gson.Gson;
import com.peltelin.driver.gsui.orderflow.common.component.statusbar.model.MsgBoxCallback;
import com.peltelin.driver.orderflow.common.net.model.MsgBoxData;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.orderflow.ordercontrol.cache.OrderCache;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * 消息盒子的数据管理类
 *
 */
public class StatusDataManager {

	/**
	 * This is the only update receiver, and setListener replaces it rather than adding another.
	 */
	private StatusListener listener;

	final MsgBoxHttpRequester httpFetcher = new MsgBoxHttpRequester();

	final StatusCache cache = new StatusCache();

	static final String TAG = "StatusDataManager";

	/**
	 * Called only with data the cache accepted, so successive calls never carry a lower status.
	 */
	public interface StatusListener {

		/**
		 * 消息盒子数据切换的回调
		 *
		 * @param data 最新的消息数据
		 */
		void onMsgBoxUpdated(MsgBoxData.GetMsgBox data);
	}

	/**
	 * Example: cached status 4 with order status 5 fetches over HTTP, while cached status 5 with
	 * order status 5 returns the cached message. A missing order or an empty cache also fetches.
	 * On the fetch path the callback given here is not called, and the result reaches the listener
	 * through dispatchMsgBox instead.
	 */
	public void getMsgBox(int source, String orderId, MsgBoxCallback<MsgBoxData.GetMsgBox> callback) {
		final NOrderInfo orderInfo = OrderCache.getInstance().getOrder(orderId);
		final MsgBoxData.GetMsgBox cacheMsg = cache.get();

		if (orderInfo == null || cacheMsg == null || cacheMsg.status < orderInfo.mStatus) {
			fetchMsgBox(source, orderId);
			AppLogger.getInstance().debug(TAG, "get2 msg from http");
			AppLogger.getInstance().info("get2 msg from http");
		} else {
			if (callback != null) {
				callback.onSuccess(cacheMsg);
				AppLogger.getInstance().debug(TAG, "get2 msg from cache");
				AppLogger.getInstance().info("get2 msg from cache");
			}
		}
	}

	/**
	 * 分发消息给各组件
	 *
	 * @param data 最新的消息数据
	 */
	void dispatchMsgBox(MsgBoxData.GetMsgBox data) {
		// The listener check comes first, so with no listener the data is not even cached. With a
		// listener set, a message of lower status than the cache is dropped without notice.
		if (listener != null && cache.save(data)) {
			listener.onMsgBoxUpdated(data);
		}
	}

	/**
	 * 拉取消息盒子的接口
	 *
	 * @param source 来源
	 * @param orderId 订单号
	 */
	public void fetchMsgBox(int source, String orderId) {
		// Each fetch gets a new SaveMsgCallback, which routes the result back into dispatchMsgBox.
		httpFetcher.requestMsgBox(source, orderId, new SaveMsgCallback(this));
	}

	/**
	 * Push updates arrive as a JSON string extra on a local broadcast and share dispatchMsgBox
	 * with HTTP results.
	 */
	private final BroadcastReceiver pushReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent == null) {
				return;
			}
			String msg = intent.getStringExtra("parameter_receive_msg_data_by_push");
			AppLogger.getInstance().debug("push msg = " + msg);
			AppLogger.getInstance().info("push msg = " + msg);

			// Absent or unparseable JSON gives null here, and StatusCache.save rejects null, so
			// the listener is not called.
			MsgBoxData.GetMsgBox data = parseMsgBox(msg);

			dispatchMsgBox(data);
		}
	};

	public void registerPushReceiver() {
		// The receiver is registered for local broadcasts, so only in-process broadcasts with this
		// action reach it.
		BroadcastUtil.registerLocal(pushReceiver, "action_receive_msg_by_push");
	}

	/**
	 * Any parse exception is logged through Tracker and returned as null instead of propagating
	 * out of onReceive.
	 */
	private MsgBoxData.GetMsgBox parseMsgBox(String msg) {
		try {
			return new Gson().fromJson(msg, MsgBoxData.GetMsgBox.class);
		} catch (Exception e) {
			Tracker.getInstance().info(Log.getStackTraceString(e));
			return null;
		}
	}

	public void unregisterPushReceiver() {
		BroadcastUtil.unregisterLocal(pushReceiver);
	}

	public void setListener(StatusListener listener) {
		this.listener = listener;
	}
}
