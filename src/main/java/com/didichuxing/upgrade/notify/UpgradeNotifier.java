/*
 * Builds and posts the upgrade notifications: an ongoing download-progress notification, and a
 * tap-to-install notification once the package file is ready. It is a lazily created singleton
 * that caches the NotificationManager, the progress channel and the progress
 * NotificationCompat.Builder across calls. showUpgradeNotification sets up the title, icon and
 * texts, and later updateProgress calls reuse that builder, changing only the bar and the
 * percentage. cancelNotification removes only the notification posted under NOTIFY_ID. The install
 * notification has its own id and channel and is removed when tapped. The small icon and the texts
 * come from UpgradeConfig.hostInfoProvider.
 */
package com.didichuxing.upgrade.notify;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.didichuxing.upgrade.R;
import com.didichuxing.upgrade.controller.UpgradeConfig;
import com.didichuxing.upgrade.util.LogUtils;

import java.io.File;

/**
 * 框架中的Notification相关的生成和更新等操作都通过这个类
 */
public class UpgradeNotifier {

    /**
     * SDK内NotificationManager相关的id
     */
    private static final int NOTIFY_ID = 132;
    /**
     * A separate id, so the install notification does not replace the progress one posted under
     * NOTIFY_ID.
     */
    private static final int INSTALL_NOTIFY_ID = 133;

    /**
     * Channel ids are used from Android O on; progress and install notifications go to different
     * channels.
     */
    private static final String CHANNEL_ID = "Upgrade";
    private static final String INSTALL_CHANNEL_ID = "Upgrade_Install";

    private static final String LOG_TAG = "UpgradeSDK_Notify";

    /**
     * 缓存，防止重复获取系统服务
     */
    private NotificationManager notificationManager;
    /**
     * The progress channel is kept so that updateProgress creates it only when no earlier call has
     * done so.
     */
    private NotificationChannel channel;

    /**
     * The most recent progress notification; it is overwritten on each show or update.
     */
    private Notification notification;

    /**
     * Shared by showUpgradeNotification and updateProgress, so updates keep the title, icon and
     * ongoing flag set earlier; if updateProgress runs first, it starts from an empty builder.
     */
    private NotificationCompat.Builder builder;

    /**
     * DCL单例
     */
    private volatile static UpgradeNotifier instance;

    /**
     * Double-checked locking: the volatile field makes a thread that sees a non-null instance see
     * it fully built, and the lock makes creation happen once.
     */
    public static UpgradeNotifier getInstance() {
        if (instance == null) {
            synchronized (UpgradeNotifier.class) {
                if (instance == null) {
                    instance = new UpgradeNotifier();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private UpgradeNotifier() {
    }

    /**
     * 用于下载进度通知栏的展示
     */
    public void showUpgradeNotification(Context context) {
        // The provider is read into a local once, so the null check and the later getter calls use
        // the same object.
        UpgradeConfig.HostInfoProvider hostInfoProvider = UpgradeConfig.hostInfoProvider;
        if (hostInfoProvider == null || context == null) {
            LogUtils.log(LOG_TAG, "notify parameters is null.");
            return;
        }

        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // getSystemService can return null; without a manager nothing can be posted, so the method
        // stops.
        if (notificationManager == null) {
            return;
        }

        String channelName = context.getString(R.string.notify_channel);
        // Channels exist only from API 26. On every call here the channel is rebuilt with lights,
        // vibration and sound off and registered again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel = new NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
        }

        if (builder == null) {
            // The second argument is the channel id; setChannelId(CHANNEL_ID) in the chain below
            // replaces it before build.
            builder = new NotificationCompat.Builder(context, channelName);
        }
        // Starts at 0 of 100 with "0%" as content info, ongoing and not auto-cancelled. The small
        // icon, ticker, title and text come from getAppId, getAppSecret, getAppName and getAppKey
        // of the host provider.
        notification = builder.setOngoing(true).setSmallIcon(hostInfoProvider.getAppId())
                .setOngoing(true).setProgress(100, 0, false).setTicker((CharSequence) hostInfoProvider.getAppSecret())
                .setContentTitle((CharSequence) hostInfoProvider.getAppName()).setContentInfo((CharSequence) "0%")
                .setContentText((CharSequence) hostInfoProvider.getAppKey())
                .setAutoCancel(false).setChannelId(CHANNEL_ID).setPriority(0).build();
        // Posting under NOTIFY_ID again replaces any earlier progress notification instead of
        // adding a second one.
        notificationManager.notify(NOTIFY_ID, notification);
    }

    /**
     * Moves the bar to progress out of 100; for example 42 shows a 42% bar with content info
     * "42%". The value is passed through as it is.
     */
    public void updateProgress(Context context, int progress) {
        if (UpgradeConfig.hostInfoProvider == null || context == null) {
            LogUtils.log(LOG_TAG, "notify parameters or context is null.");
            return;
        }

        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        String channelName = context.getString(R.string.notify_channel);
        // The channel is created only if none is cached, so frequent progress ticks do not
        // register it again each time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channel == null) {
            channel = new NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
        }

        if (builder == null) {
            builder = new NotificationCompat.Builder(context, channelName);
        }
        // An exception while building or posting is printed, and the method then returns normally.
        try {
            notification = builder.setProgress(100, progress, false).setContentInfo((CharSequence) (progress + "%")).setPriority(0).build();
            notificationManager.notify(NOTIFY_ID, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Context is needed only when no manager is cached yet; with neither one, nothing is
     * cancelled, but the log line is still written.
     */
    public void cancelNotification(Context context) {
        if (notificationManager == null && context != null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFY_ID);
        }
        LogUtils.log(LOG_TAG, "remove notification");
    }


    /**
     * 用于下载成功引导用户点击通知安装
     */
    public void showInstallNotification(Context context, String filePath) {
        // Posts a notification that opens the package installer for the file at filePath when
        // tapped.
        UpgradeConfig.HostInfoProvider hostInfoProvider = UpgradeConfig.hostInfoProvider;
        if (hostInfoProvider == null || context == null) {
            LogUtils.log(LOG_TAG, "notify parameters is null.");
            return;
        }
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if (notificationManager == null) {
            return;
        }
        String channelName = context.getString(R.string.notify_channel);
        // The install channel is a new local object on each call; the cached progress channel
        // field is left untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel =
                    new NotificationChannel(INSTALL_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        // A fresh builder per call, so settings on the shared progress builder do not leak into
        // the install notification.
        NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(context, channelName);

        Uri uri;
        File file = new File(filePath);
        // The plain file Uri is the default and is used as it is below Android N.
        uri = Uri.fromFile(file);
        Intent install = new Intent(Intent.ACTION_VIEW);
        // From Android N, handing a file Uri to another app throws for apps targeting N or later.
        // The Uri is therefore replaced by a FileProvider content Uri with authority packageName +
        // ".fileProvider", and read permission is granted to the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // setFlags replaces all flags, so it must come before the addFlags calls.
            install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // If getUriForFile throws, the exception is printed and the intent is posted without
            // data.
            try {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
                install.setDataAndType(uri, "application/vnd.android.package-archive");
                // On Android O and above, a permission request is made when the app may not
                // request package installs. It casts context to Activity, so a non-Activity
                // context throws and the catch absorbs it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                        !context.getPackageManager().canRequestPackageInstalls()) {
                    ActivityCompat.requestPermissions((Activity) context, new String[]{}, 6666);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Below N the file Uri is used directly with the package-archive MIME type.
            install.setDataAndType(uri, "application/vnd.android.package-archive");
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Request code 0 with FLAG_IMMUTABLE, so the receiver cannot change the wrapped intent.
        PendingIntent pending = PendingIntent.getActivity(context, 0, install, PendingIntent.FLAG_IMMUTABLE);
        String downloadCompletedString = context.getString(R.string.download_completed);
        // The title is the app label followed by the download-completed string; if the label
        // lookup fails, it is just that string.
        String contentTitle = getAppName(context) + downloadCompletedString;
        // Auto-cancel removes the notification once tapped, and the shown time is the posting
        // time.
        notifyBuilder.setContentTitle((CharSequence) contentTitle).setTicker((CharSequence) contentTitle).setSmallIcon(hostInfoProvider.getAppId())
                .setContentText((CharSequence) context.getString(R.string.click_to_install))
                .setAutoCancel(true).setChannelId(INSTALL_CHANNEL_ID).setContentIntent(pending).setDefaults(2)
                .setWhen(System.currentTimeMillis()).setPriority(-1);
        // The large icon is optional; if the app icon cannot be loaded, the notification is posted
        // without one.
        Bitmap appIcon = getAppIcon(context);
        if (appIcon != null) {
            notifyBuilder.setLargeIcon(appIcon);
        }
        // Posting under INSTALL_NOTIFY_ID replaces any earlier install notification.
        notificationManager.notify(INSTALL_NOTIFY_ID, notifyBuilder.build());
    }

    /**
     * 获得应用程序的名称
     */
    private String getAppName(Context context) {
        // Gets the label through PackageManager. Any failure, including a label that is a
        // CharSequence other than String (which breaks the cast), yields "".
        String appName = "";
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            appName = (String) packageManager.getApplicationLabel(applicationInfo);
        } catch (Exception e) {
            e.printStackTrace();
            appName = "";
        }
        return appName;
    }

    /**
     * Returns null for a null context, and also when loading or converting the icon throws.
     */
    private Bitmap getAppIcon(Context context) {
        if (context == null) {
            return null;
        }
        Bitmap appIcon = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            appIcon = drawableToBitmap(packageManager.getApplicationIcon(context.getPackageName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appIcon;
    }

    /**
     * Draws the drawable at its intrinsic size onto a new bitmap. Non-opaque drawables get
     * ARGB_8888 to keep alpha, opaque ones the smaller RGB_565. A drawable with no intrinsic size
     * reports -1, which makes createBitmap throw; getAppIcon catches that.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap.Config config =
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, otherwise the drawable paints into its current, possibly
        // empty, bounds.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

}
