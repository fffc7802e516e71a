/*
 * Builds and posts status-bar notifications on channel "channel-1" that open a given activity when
 * tapped. buildNotification creates the launch intent and PendingIntent, fills a
 * NotificationCompat builder and then calls createChannel, which also caches the
 * NotificationManager. showNotification and cancelNotification act only once that manager is
 * cached, so cancelNotification does nothing before the first build. collapseStatusBar is a
 * separate static helper that closes the notification shade through reflection.
 */
package com.peltelin.driver.ui;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.peltelin.driver.R;
import com.peltelin.driver.gsui.base.AppContext;
import com.peltelin.driver.gsui.main.StartActivity;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.sdk.util.TimeUtil;

import java.lang.reflect.Method;

public class NotificationHelper {


    private Notification buildNotificationFromRes(int resId) {

        String contentText = AppContext.getApplication().getString(resId);
        // The title comes from push_notification_title formatted with a fixed name, and tapping
        // opens StartActivity.
        return buildNotification(DriverApplication.getInstance().getString(R.string.push_notification_title, "示例出行"), contentText, false, StartActivity.class);
    }


    private Notification buildNotification(final String contentTitle,
                                           final String contentText, boolean showProgress,Class<?> cls){
        Application app = AppContext.getApplication();
        Intent intent = new Intent();
        // For the start screen the intent is dressed as a launcher intent (MAIN plus LAUNCHER), so
        // tapping it behaves like opening the app from the launcher.
        if(cls == StartActivity.class){
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
        }
        intent.setClass(app, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // Request code 0 with FLAG_UPDATE_CURRENT means notifications for the same activity share
        // one PendingIntent, which the latest build updates. FLAG_IMMUTABLE is required by newer
        // Android versions.
        PendingIntent pendingIntent = PendingIntent.getActivity(app, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(app, "channel-1");
        builder.setContentIntent(pendingIntent).setContentTitle(contentTitle);
        // Ticker and text are set only for non-empty text; empty text leaves a notification that
        // shows only the title.
        if (!StringUtils.isEmpty(contentText)) {
            builder.setTicker(contentText);
            builder.setContentText(contentText);
        }
        builder.setSmallIcon(R.drawable.ic_launcher);
        // A showProgress of true makes the notification ongoing and stops it from auto-cancelling;
        // false lets a tap dismiss it.
        builder.setOngoing(showProgress);
        builder.setAutoCancel(!showProgress);
        builder.setWhen(TimeUtil.nowMillis());

        Notification notification = builder.build();
        if(!showProgress){
            notification.flags = Notification.FLAG_ONGOING_EVENT;
            notification.flags |= Notification.FLAG_NO_CLEAR;
            notification.flags |= Notification.FLAG_FOREGROUND_SERVICE;
        }
        // The channel is re-created after every build, which also caches the manager. Creating a
        // channel with an id that already exists does not duplicate it.
        createChannel();
        return notification;
    }

    /**
     * Null until createChannel first runs; showNotification and cancelNotification check it.
     */
    private NotificationManager notificationManager;

    public void createChannel() {
        notificationManager = (NotificationManager) AppContext.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26, so older versions only cache the manager.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;

        NotificationChannel channel = new NotificationChannel("channel-1", "sample-driver", NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription(AppContext.getApplication().getResources().getString(R.string.push_notification_title, "示例出行"));
        if (null != notificationManager) {
            notificationManager.createNotificationChannel(channel);
        }

    }

    public Notification buildNotificationById(int resId) {
        return buildNotificationFromRes(resId);
    }

    /**
     * Uses the same title as buildNotificationById, but with the caller's text instead of a string
     * resource.
     */
    public Notification buildTitledNotification(String text) {
        return buildNotification(DriverApplication.getInstance().getString(R.string.push_notification_title, "示例出行"), text, false, StartActivity.class);
    }

    /**
     * The build runs first and caches the manager, then the notification is posted under
     * notificationId. Reusing an id replaces the notification shown under it.
     */
    public void showNotification(final String contentTitle, final String contentText, Class<?> cls, boolean showProgress, int notificationId) {
        Notification notif = buildNotification(contentTitle, contentText, showProgress, cls);
        if(null != notificationManager) {
            notificationManager.notify(notificationId, notif);
        }
    }

    /**
     * Does nothing until some notification has been built, because only createChannel sets the
     * manager.
     */
    public void cancelNotification(int notifId) {
        if(null != notificationManager) {
            notificationManager.cancel(notifId);
        }
    }

    @SuppressLint("WrongConstant")
    public static void collapseStatusBar(Context context) {
        try {
            // The "statusbar" service and its collapse methods are not public API, hence
            // reflection and the WrongConstant suppression. Any failure is printed and swallowed.
            Object statusBarService = context.getSystemService("statusbar");
            Method collapse;
            // API 16 and below expose collapse(); later versions name the method collapsePanels().
            if (Build.VERSION.SDK_INT <= 16) {//低版本的SDK
                collapse = statusBarService.getClass().getMethod("collapse");
            } else {
                collapse = statusBarService.getClass().getMethod("collapsePanels");
            }
            collapse.invoke(statusBarService);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }
}
