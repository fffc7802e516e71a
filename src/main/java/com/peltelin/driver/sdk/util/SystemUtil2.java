/*
 * Static helpers for the driver app that read device, package, memory and storage facts, build
 * crash reports, check and change whether the app is in front, keep the install channel, and open
 * the dialer for customer service. Several values are fetched once and kept in volatile static
 * fields: package info and channel use double-checked locking, while device id, platform code and
 * package name are refilled without a lock whenever they are empty. The channel goes from
 * ChannelReader through getChannel into a LOCALCHANNEL file in the local cache directory, which
 * readChannelFile reads back and caches. Many of the methods catch failures and return 0, false,
 * null or an empty string rather than throwing.
 */
package com.peltelin.driver.sdk.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.didi.sdk.business.api.AppEnvironment;
import com.didi.sdk.business.api.UserInfoManager;
import com.didi.sdk.business.view.BaseRawActivity;
import com.didichuxing.security.safecollector.SecurityCollector;
import com.peltelin.driver.R;
import com.peltelin.driver.config.ConfigFacade;
import com.peltelin.driver.gsui.base.RawActivity;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.LauncherActivity;
import com.peltelin.driver.sdk.a.ScheduleHelper;
import com.peltelin.driver.sdk.channel.ChannelReader;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.prefs.PreferenceStore;
import com.peltelin.driver.sdk.widget.dialog.ConfirmDialog;
import com.peltelin.driver.util.DigestUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Random;

public final class SystemUtil2 {
    /**
     * Volatile makes a cached value written by one thread visible to the others, and a null or
     * empty value (0 for the platform code) means it has not been fetched yet.
     */
    private static volatile String cachedDeviceId;
    private static volatile int cachedPlatformCode;
    private static volatile String cachedPackageName;
    private static volatile PackageInfo cachedPackageInfo;
    private static volatile String cachedChannel;
    private static volatile String cachedChannelFromFile;

    private static final String CHANNEL_FILE_NAME = "LOCALCHANNEL";
    /**
     * Byte size of the single read buffer in readChannelFile, so a longer channel file is cut to
     * its first 20 bytes.
     */
    private static final int CHANNEL_MAX_LENGTH = 20;
    private static final String ALPHANUMERIC_CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";
    private static final int BYTES_PER_KB = 1024;

    // Returns a random value in [min, max].
    public static int randomInt(int max, int min) {
        // Arguments come max first. Example: randomInt(5, 2) calls nextInt(4), which gives 0..3,
        // and adding 2 gives 2..5. If max is less than min the bound is not positive, and nextInt
        // throws IllegalArgumentException.
        Random random = new Random();
        return random.nextInt(max - min + 1) + min;
    }

    /**
     * Each character is picked uniformly from the 36 letters and digits. A length of 0 gives an
     * empty string, and a negative length is rejected before the array is allocated.
     */
    public static String randomAlphanumeric(int length) {
        if (length < 0) {
            throw new IllegalArgumentException("length < 0");
        }
        Random random = new Random();
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = ALPHANUMERIC_CHARS.charAt(random.nextInt(ALPHANUMERIC_CHARS.length()));
        }
        return new String(result);
    }

    /**
     * Turns on automatic time and automatic time zone. Each write has its own try, so if the first
     * key fails to write, the second is still attempted, and failures are only printed.
     */
    public static void enableAutoTimeSettings(Context context) {
        try {
            Settings.System.putInt(context.getContentResolver(), "auto_time", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Settings.System.putInt(context.getContentResolver(), "auto_time_zone", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the launcher activity when the app is not in front, while bringAppToFrontIfBackground
     * instead moves the existing top task forward.
     */
    public static void ensureAppInForeground(Context context) {
        if (!isAppInForeground(context)) {
            launchMainActivity(context);
        }
    }

    public static void bringAppToFrontIfBackground() {
        // Passing null is fine here because isAppInForeground never reads its context.
        if (!isAppInForeground(null)) {
            bringActivityToFront();
        }
    }

    public static boolean isAppInForeground(Context context) {
        // The answer comes only from the application's own foreground flag, and the context
        // argument is ignored.
        return DriverApplication.getInstance().isForeground();
    }

    /** True when the ringer is silent or on vibrate, so nothing should be spoken aloud. */
    public static boolean isSilent(Context context) {
        android.media.AudioManager audioManager = (android.media.AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager != null && audioManager.getRingerMode() != android.media.AudioManager.RINGER_MODE_NORMAL;
    }

    public static void launchMainActivity(Context context) {
        // Targets LauncherActivity explicitly with the MAIN and LAUNCHER pair. NEW_TASK is needed
        // when the context is not an activity.
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        intent.setClass(context, LauncherActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // Nothing starts when the context is null or no activity resolves for the intent.
        if (context == null || context.getPackageManager().resolveActivity(intent, 0) == null) {
            return;
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            AppLogger.getInstance().error("bringActivityToFront Exception: " + e.toString());
        }
    }

    public static void bringActivityToFront() {
        ActivityManager activityManager = (ActivityManager) DriverApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        // The task moved is that of the activity reported by BaseRawActivity.getTopActivity, and
        // with no such activity the method only logs.
        Activity activity = BaseRawActivity.getTopActivity();
        if (activity == null) {
            AppLogger.getInstance().error("bringActivityToFront fail");
            return;
        }
        try {
            // MOVE_TASK_WITH_HOME puts the home screen behind the task, and exceptions from
            // moveTaskToFront are logged rather than thrown.
            activityManager.moveTaskToFront(activity.getTaskId(), ActivityManager.MOVE_TASK_WITH_HOME);
            AppLogger.getInstance().info("moveTaskToFront!");
        } catch (Exception e) {
            AppLogger.getInstance().logException(e);
        }
    }

    public static boolean isInCall(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Any state other than idle, meaning ringing or off-hook, counts as being in a call.
        return telephonyManager.getCallState() != TelephonyManager.CALL_STATE_IDLE;
    }

    private static ComponentName getTopActivity(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks only for the most recent task and returns its top activity, or null when the list
        // is null or empty.
        List<ActivityManager.RunningTaskInfo> taskInfo = activityManager.getRunningTasks(1);
        if (taskInfo == null || taskInfo.size() < 1) {
            return null;
        }
        return taskInfo.get(0).topActivity;
    }

    public static int getAvailableStorageMb() {
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            // Block count times block size is computed in long arithmetic and divided by 1,048,576
            // bytes per MB. Example: 1,000,000 available blocks of 4,096 bytes is 4,096,000,000
            // bytes, which integer division turns into 3,906 MB. Any failure reports 0.
            long blockSize = statFs.getBlockSize();
            long availableBlocks = statFs.getAvailableBlocks();
            return (int) (availableBlocks * blockSize / (BYTES_PER_KB * BYTES_PER_KB));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int getTotalStorageMb() {
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            long blockSize = statFs.getBlockSize();
            long totalBlocks = statFs.getBlockCount();
            // Same arithmetic as getAvailableStorageMb, but over every block of the data
            // partition.
            return (int) (totalBlocks * blockSize / (BYTES_PER_KB * BYTES_PER_KB));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static boolean checkSecurityStatus() {
        try {
            // Any exception from the collector is logged and reported as false.
            return SecurityCollector.checkSecurityStatus();
        } catch (Exception e) {
            AppLogger.getInstance().error(Log.getStackTraceString(e));
            return false;
        }
    }

    /**
     * Takes a comma-separated list and returns true as soon as one name resolves in the package
     * manager. Names are not trimmed, so "a, b" looks up " b" with its leading space. Unknown
     * names are skipped, and any other failure ends the search with false.
     */
    public static boolean isAnyPackageInstalled(String packageNames) {
        if (StringUtils.isEmpty(packageNames)) {
            return false;
        }

        try {
            String[] packages = packageNames.split(",");
            PackageManager pManager = DriverApplication.getInstance().getPackageManager();

            if (packages != null) {
                for (String regPackage : packages) {
                    try {
                        if (pManager.getPackageInfo(regPackage, PackageManager.GET_ACTIVITIES) != null) {
                            return true;
                        }
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public static boolean isSystemApp(ApplicationInfo ai) {
        // True both for preinstalled system apps and for system apps that have received an update.
        return ((ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0) ||
               ((ai.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0);
    }

    public static PackageInfo getPackageInfo3(Context context) {
        // Double-checked locking on DeviceUtil.class fills the cache once. If the lookup throws,
        // the field stays null and the next call tries again.
        if (cachedPackageInfo == null) {
            synchronized (DeviceUtil.class) {
                if (cachedPackageInfo == null) {
                    try {
                        cachedPackageInfo = context.getPackageManager()
                                .getPackageInfo(getPackageName(context), PackageManager.GET_CONFIGURATIONS);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return cachedPackageInfo;
    }

    public static String getCachedDeviceId(Context context) {
        // No lock is taken, so concurrent first calls may each query the collector, and an empty
        // result is fetched again on the next call. The context is not used.
        if (TextUtils.isEmpty(cachedDeviceId)) {
            cachedDeviceId = SecurityCollector.getDeviceId();
        }
        return cachedDeviceId;
    }

    public static int getCachedPlatformCode(Context context) {
        // Zero also means not yet fetched, so a collector that returns 0 is queried on every call.
        if (cachedPlatformCode == 0) {
            cachedPlatformCode = SecurityCollector.getPlatformCode();
        }
        return cachedPlatformCode;
    }

    public static String getPackageName(Context context) {
        // The package name comes from the security collector rather than the context, and
        // getPackageInfo3 relies on it.
        if (TextUtils.isEmpty(cachedPackageName)) {
            cachedPackageName = SecurityCollector.getPackageName();
        }
        return cachedPackageName;
    }

    @SuppressLint("PackageManagerGetSignatures")
    public static String getSignatureHash(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (packageInfo != null) {
                // Only the first signature is digested. An empty signatures array throws and is
                // caught, so a missing package and a package without signatures both end in null.
                return DigestUtil.digest(packageInfo.signatures[0].toCharsString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static int getMemoryClassMb(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getMemoryClass reports the per-app heap limit in megabytes.
        return activityManager.getMemoryClass();
    }

    public static String buildCrashReport(Context context, Throwable e) {
        // A null throwable gives an empty report, with no device info either.
        if (e == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // The sections are device info, channel and crash time, each on its own line, and the
        // stack traces follow them.
        sb.append(buildDeviceInfo(context));
        sb.append("\n");
        sb.append("channel: ");
        sb.append(AppEnvironment.getInstance().getChannel());
        sb.append("\n");
        sb.append("crashtime: ");
        sb.append(TimeUtil.formatNow(""));
        sb.append("\n");
        sb.append("crashlog:");
        sb.append("\n");
        // The top throwable is written without a prefix, and each cause from getCause follows with
        // "Caused by: " until the chain reaches null.
        sb.append(formatStackTrace(e, true));
        Throwable ex = e.getCause();
        while (ex != null) {
            sb.append(formatStackTrace(ex, false));
            ex = ex.getCause();
        }
        return sb.toString();
    }

    public static String buildDeviceInfo(Context context) {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("device: ");
        sb2.append(Build.MANUFACTURER);
        sb2.append(" ");
        // Example shape: "device: <manufacturer> <model>(<release>)", then "phone: <number>", then
        // "imei: " followed by the IMEI and the device id joined with no separator.
        return sb2.toString() + DeviceUtil.getModel() + "(" + Build.VERSION.RELEASE + ")" + "\n" + "phone: " + UserInfoManager.getInstance().getPhone() + "\n" + "imei: " + DeviceUtil.getImei(context) + "" + getCachedDeviceId(context);
    }

    private static String formatStackTrace(Throwable t, boolean firstIsSingle) {
        if (t == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // firstIsSingle set to true marks the top of the chain, which gets no "Caused by: "
        // prefix.
        sb.append(firstIsSingle ? "" : "Caused by: ");
        sb.append(t.getClass().getName());
        sb.append(": ");
        sb.append(t.getLocalizedMessage());
        sb.append("\n");
        StackTraceElement[] trace = t.getStackTrace();
        if (trace != null && trace.length > 0) {
            // Each frame becomes one line of the form Class.method(File:line), and a throwable
            // with no frames yields only its header line.
            for (StackTraceElement element : trace) {
                sb.append("");
                sb.append(element.getClassName());
                sb.append(".");
                sb.append(element.getMethodName());
                sb.append("(");
                sb.append(element.getFileName());
                sb.append(":");
                sb.append(element.getLineNumber());
                sb.append(")\n");
            }
        }
        return sb.toString();
    }

    public static byte[] reverseBytes(byte[] data) {
        // Reverses in place and returns the same array. Example: length 5 gives mid 2, so index 0
        // swaps with 4 and 1 swaps with 3, while index 2 stays put. A null array throws.
        int mid = data.length >> 1;
        for (int i = 0; i < mid; i++) {
            byte tmp = data[i];
            data[i] = data[data.length - i - 1];
            data[data.length - i - 1] = tmp;
        }
        return data;
    }

    public static void submitStartupTask() {
        // Hands CallbackTask to the ScheduleHelper background executor, so the caller does not
        // wait for it to finish.
        ScheduleHelper.getInstance().executeBackground(new CallbackTask());
    }

    static void writeChannelFile() {
        // Writes the channel from getChannel as UTF-8 into LOCALCHANNEL in the local cache
        // directory, replacing any earlier content, and errors are only printed.
        String channel = getChannel();
        String absolutePath = PreferenceStore.getLocalCacheDir().getAbsolutePath();
        OutputStream stream = null;
        try {
            stream = new FileOutputStream(new File(absolutePath, CHANNEL_FILE_NAME));
            OutputStreamWriter writer = new OutputStreamWriter(stream, StandardCharsets.UTF_8);
            writer.write(channel);
            writer.flush();
            // Closing the writer also closes the stream, so the close in finally matters only when
            // writing failed before this line.
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static String readChannelFile() {
        // Once a non-empty channel has been read, it is returned without touching the file again.
        if (!StringUtils.isEmpty(cachedChannelFromFile)) {
            return cachedChannelFromFile;
        }
        String absolutePath = PreferenceStore.getLocalCacheDir().getAbsolutePath();
        InputStream fis = null;
        try {
            File channelFile = new File(absolutePath, CHANNEL_FILE_NAME);
            fis = new FileInputStream(channelFile);
            byte[] buffer = new byte[CHANNEL_MAX_LENGTH];
            // Reads at most 20 bytes in one call. An empty file returns -1 and makes the String
            // constructor throw, and a missing file also throws. Either error is caught and leaves
            // the cache as it was, so the method returns null or an empty string.
            int bytesRead = fis.read(buffer);
            cachedChannelFromFile = new String(buffer, 0, bytesRead, StandardCharsets.UTF_8);
            verifyChannelLoaded();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception ignored) {
                }
            }
        }
        return cachedChannelFromFile;
    }

    private static void verifyChannelLoaded() {
        if (StringUtils.isEmpty(cachedChannelFromFile)) {
            return;
        }
    }

    public static String getChannel() {
        // Double-checked locking on SystemUtil2.class reads the channel through ChannelReader. An
        // empty result is not treated as final, so the next call reads again.
        if (StringUtils.isEmpty(cachedChannel)) {
            synchronized (SystemUtil2.class) {
                if (StringUtils.isEmpty(cachedChannel)) {
                    cachedChannel = ChannelReader.readChannel(DriverApplication.getInstance(), "");
                }
            }
        }
        return cachedChannel;
    }

    public static Intent createCustomerServiceIntent() {
        String phoneNumber = ConfigFacade.getInstance().getServiceNumber();
        // Falls back to the built-in customer_service_phone string when the configuration has no
        // number. The intent is returned even if both sources are empty.
        if (TextUtils.isEmpty(phoneNumber)) {
            phoneNumber = DriverApplication.getInstance().getBaseContext()
                    .getResources().getString(R.string.customer_service_phone);
        }
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        return new Intent(Intent.ACTION_DIAL, Uri.parse("" + phoneNumber));
    }

    public static void showCustomerServiceDialog(Context context) {
        // The dialog is attached to the activity from RawActivity.getCurrentActivity, while its
        // title text comes from the context argument.
        ConfirmDialog dialog = new ConfirmDialog(RawActivity.getCurrentActivity());
        String serviceNumber = ConfigFacade.getInstance().getServiceNumber();
        if (TextUtils.isEmpty(serviceNumber)) {
            serviceNumber = DriverApplication.getInstance().getBaseContext()
                    .getResources().getString(R.string.customer_service_phone);
        }
        // When neither source has a number, nothing is shown.
        if (TextUtils.isEmpty(serviceNumber)) {
            return;
        }
        dialog.showWithDescription(context.getString(R.string.more_pop_connect_us), serviceNumber, new ContactUsClickListener(dialog, context));
    }

    public static void dialPhone(Context context, String uri) {
        if (StringUtils.isEmpty(uri)) {
            return;
        }
        try {
            // The uri is parsed exactly as given, so any scheme prefix must already be in it. A
            // device without a dialer is logged instead of crashing.
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            AppLogger.getInstance().error(Log.getStackTraceString(e));
        }
    }

    public static String getMemoryInfoString(Context context) {
        if (context == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memInfo);
        sb.append("");
        // Appends yes when the system reports low memory and nothing otherwise.
        sb.append(memInfo.lowMemory ? "yes" : "");
        sb.append("\n");
        sb.append("totalMem: ");
        sb.append(SizeFormatter.format(memInfo.totalMem));
        sb.append("\n");
        sb.append("availMem: ");
        sb.append(SizeFormatter.format(memInfo.availMem));
        sb.append("\n");
        sb.append("threshold: ");
        sb.append(SizeFormatter.format(memInfo.threshold));
        sb.append("\n");
        sb.append("appMaxHeap: ");
        sb.append(activityManager.getMemoryClass() + "");
        sb.append("\n");
        android.os.Debug.MemoryInfo[] debugMemInfos = activityManager.getProcessMemoryInfo(
                new int[]{android.os.Process.myPid()});
        android.os.Debug.MemoryInfo debugMemInfo = null;
        if (debugMemInfos != null && debugMemInfos.length > 0) {
            debugMemInfo = debugMemInfos[0];
        }
        if (debugMemInfo != null) {
            sb.append("totalPrivateDirty: ");
            // Debug.MemoryInfo totals are in kilobytes, so each is multiplied by 1024 to give
            // bytes for SizeFormatter. Example: 51,200 KB becomes 52,428,800 bytes.
            sb.append(SizeFormatter.format(debugMemInfo.getTotalPrivateDirty() * BYTES_PER_KB));
            sb.append("\n");
            sb.append("totalPss: ");
            sb.append(SizeFormatter.format(debugMemInfo.getTotalPss() * BYTES_PER_KB));
            sb.append("\n");
            sb.append("totalSharedDirty: ");
            sb.append(SizeFormatter.format(debugMemInfo.getTotalSharedDirty() * BYTES_PER_KB));
            sb.append("\n");
        }
        return sb.toString();
    }

    public static boolean isAppInBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Above KITKAT_WATCH, API level 20, the app counts as foreground only if a process with
        // foreground importance lists this package, and a null process list counts as background.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            if (appProcesses == null) {
                return true;
            }
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String activeProcess : appProcess.pkgList) {
                        if (activeProcess.equals(context.getPackageName())) {
                            return false;
                        }
                    }
                }
            }
            return true;
        } else {
            // Older releases check whether the top activity's class name contains the package
            // name. Example: package com.example with top activity com.example.MainActivity counts
            // as foreground, while an empty name counts as background.
            String topActivity = getTopActivityClassName(context);
            return TextUtils.isEmpty(topActivity) || !topActivity.contains(context.getPackageName());
        }
    }

    private static String getTopActivityClassName(Context context) {
        // Stays empty when there is no running task or the task has no top activity.
        String className = "";
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfos = activityManager.getRunningTasks(1);
        if (taskInfos != null && taskInfos.size() > 0) {
            ActivityManager.RunningTaskInfo taskInfo = taskInfos.get(0);
            if (taskInfo != null && taskInfo.topActivity != null) {
                className = taskInfo.topActivity.getClassName();
            }
        }
        return className;
    }

    private SystemUtil2() {
    }
}
