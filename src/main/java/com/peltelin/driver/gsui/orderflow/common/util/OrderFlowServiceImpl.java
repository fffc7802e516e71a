/*
 * Acts as the provider that reacts to order events from the rest of the app. Order updates open
 * the serving screen or the trip-end screen, and background messages raise a notification and may
 * speak it. onOrderUpdate uses the driver_start_target_activity switch to choose between an
 * explicit class launch, whose class is resolved from an intent action with a fallback, and a
 * plain implicit-action launch. Both launch paths send status 5 and above to the detail screen
 * with a scene extra, and lower statuses to the service screen.
 */
package com.peltelin.driver.gsui.orderflow.common.util;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.didi.sdk.business.api.TtsPlayer;
import com.didichuxing.foundation.factory.annotation.ProviderName;
import com.peltelin.driver.R;
import com.peltelin.driver.config.ConfigFacade;
import com.peltelin.driver.gsui.base.AppContext;
import com.peltelin.driver.gsui.base.RawActivity;
import com.peltelin.driver.gsui.orderflow.orderrunning.OrderServingActivity;
import com.peltelin.driver.gsui.orderflow.tripend.view.TripEndActivity;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.app.OrderEventListener;
import com.peltelin.driver.sdk.app.OrderFlowService;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.sdk.util.TimeUtil;
import com.peltelin.driver.util.ActivityUtils;
import com.peltelin.driver.util.AppUtils;

/**
 * 订单事件通知对外 Provider
 *
 */
@ProviderName(value = {OrderFlowService.class, OrderEventListener.class})
public class OrderFlowServiceImpl implements OrderFlowService {

	private static final int NOTIFY_ID = 60;

	@Override
	public void onOrderUpdate(NOrderInfo info, Intent intent) {
		if (isStartTargetActivity()) {
            startActivityWithClass(info, intent);
		} else {
            startActivityDirect(info, intent);
		}
	}

	/**
	 * 查询 action 对应的目标 Activity 类名，查不到时使用默认类名
	 */
	private <T extends Activity> String resolveActivityName(
			final String action,
			Class<T> defaultActivityClass) {
        // The default class name is used when no activity in this package answers the action with
        // the default category.
        String targetActivityName = defaultActivityClass.getName();
        Intent stubIntent = new Intent();
		// Limiting the intent to the app's own package means only this app's activities can
		// resolve the action.
		stubIntent.setPackage(DriverApplication.getInstance().getAppContext().getPackageName());
		stubIntent.addCategory(Intent.CATEGORY_DEFAULT);
		stubIntent.setAction(action);
		ResolveInfo resolveInfo = DriverApplication.getInstance().getAppContext().getPackageManager().
				resolveActivity(stubIntent, 0);
		if (resolveInfo != null) {
            targetActivityName = resolveInfo.activityInfo.name;
		}
		AppLogger.getInstance().info("OrderFlowServiceProviderImpl#resolveActivityAction targetActivity = " + targetActivityName);
		return targetActivityName;
	}


	private void startActivityDirect(
			final NOrderInfo info,
			final Intent intent) {
		// The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed.
		// setFlags also clears any flags the caller had put on the intent.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (info.mStatus >= 5) {
			// A nonzero scene from the caller is kept, and only a missing or zero scene becomes 1.
			// Example: status 5 with no scene gets scene 1 and the detail action, while status 4
			// gets the service action with its extras untouched.
			if (intent.getIntExtra("params_scene", 0) == 0) {
				intent.putExtra("params_scene", 1);
			}
			intent.setAction("driver.intent.action.go.to.detail");
		} else {
			intent.setAction("driver.intent.action.go.to.service");
		}
		// Unlike startActivityWithClass, this launch has no try block, so an exception from
		// startActivity reaches the caller.
		DriverApplication.getInstance().getAppContext().startActivity(intent);
	}

    /**
     * 按解析出的具体 Activity 类名启动
     */
    private void startActivityWithClass(
            final NOrderInfo info,
            final Intent intent) {
        // This uses the same status threshold and scene rule as startActivityDirect, but sets an
        // explicit class name from resolveActivityName.
        if (info.mStatus >= 5) {
            if (intent.getIntExtra("params_scene", 0) == 0) {
                intent.putExtra("params_scene", 1);
            }
            intent.setClassName(DriverApplication.getInstance().getAppContext(),
                    resolveActivityName("driver.intent.action.go.to.detail", TripEndActivity.class));
        } else {
            intent.setClassName(DriverApplication.getInstance().getAppContext(),
                    resolveActivityName("driver.intent.action.go.to.service", OrderServingActivity.class));
        }
        // The launch uses the current activity when there is one and otherwise the application
        // context, and the new-task flag below covers the latter.
        Context context = RawActivity.getCurrentActivity();
        if (context == null) {
            context = DriverApplication.getInstance().getAppContext();
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Any failure to start is swallowed without logging, so a missing target ends silently.
        try {
            context.startActivity(intent);
        } catch (Throwable ignore) {

        }
    }

	/**
	 * 是否启动目标Activity
	 */
	private boolean isStartTargetActivity() {
		// The switch is read on every order update, so a config change applies to the next launch.
		return ConfigFacade.getInstance().getToggleSwitch("driver_start_target_activity", true);
	}

	@Override
	public void onMessage(String message, Bundle data) {
		// 仅在 APP 不在前台时展示通知
		if (!ActivityUtils.isAppForeground() && !AppUtils.isMainPageStarted()) {
			// Both conditions must hold, so a message is dropped if the app is in front or the
			// main page has started.
			showPushNotification(data);
		}
	}

	private void showPushNotification(Bundle data) {
		// NotificationChannel exists only from API 26, so older devices get neither the
		// notification nor the speech.
		if (Build.VERSION.SDK_INT < 26) {
			return;
		}
		// The params_tts text drives both the speech and the notification body, so a missing or
		// empty value ends here.
		if (data == null || StringUtils.isEmpty(data.getString("params_tts"))) {
			return;
		}

		Context context = AppContext.getApplication();

		// The format resource receives the tts text and a fixed name string, and the same name
		// also fills the title and the channel description.
		String content = context.getString(
				R.string.push_notification_bg_notice, data.getString("params_tts"), "\u793a\u4f8b\u51fa\u884c");
		AppLogger.getInstance().info("OrderFlowServiceProviderImpl#sendNotificationAndTts, content=" + content);

		// Speech plays only for order type 0, which includes an absent type because getInt falls
		// back to 0.
		if (data.getInt("params_order_type", 0) == 0) {
			TtsPlayer.getInstance().play(content, 4);
		}

		// The intent targets this package's activity for the notify action and category, and its
		// flags let it start from a notification outside any task.
		Intent intent = new Intent("android.intent.action.notify")
				.addCategory("android.intent.category.notify")
				.setPackage(context.getPackageName())
				.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);

		// 以时间戳作为请求码和通知 ID
		int rand = (int) System.currentTimeMillis();
		// The cast keeps the low 32 bits of the current time, so the value can be negative. It
		// differs for notifications posted in different milliseconds, which keeps request codes
		// and notification IDs apart. Newer Android releases require a mutability flag on a
		// PendingIntent.
		PendingIntent contentIntent = PendingIntent.getActivity(context, rand, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		// The builder's channel id "default" must match the channel created below, or the
		// notification is not shown on API 26 and above.
		NotificationCompat.Builder mBuilder =
				new NotificationCompat.Builder(context, "default")
						.setContentIntent(contentIntent)
						.setContentTitle((CharSequence) context.getResources().getString(R.string.push_notification_title, "\u793a\u4f8b\u51fa\u884c"))
						.setTicker((CharSequence) content)
						.setContentText((CharSequence) content)
						.setSmallIcon(R.drawable.ic_launcher)
						.setAutoCancel(true)
						.setWhen(TimeUtil.nowMillis())
						.setPriority(1);
		Notification notification = mBuilder.build();
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Creating a channel with an existing id updates it instead of adding a duplicate, so
		// repeating this for each message keeps a single channel.
		NotificationChannel channel = new NotificationChannel("default",
				"example-driver", NotificationManager.IMPORTANCE_DEFAULT);
		channel.setDescription(AppContext.getApplication().getResources().
				getString(R.string.push_notification_title, "\u793a\u4f8b\u51fa\u884c"));
		manager.createNotificationChannel(channel);
		// Using rand as the ID keeps each message as its own notification rather than replacing
		// the previous one.
		manager.notify(rand, notification);
	}

	@Override
	public void onCommand(String command, Bundle data) {
	}
}
