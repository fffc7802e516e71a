/*
 * Shows one draggable floating view in its own window above other apps and manages the overlay
 * permission prompt it needs. The static factory picks a version-specific subclass, which supplies
 * the window type and the permission check and request; the base class owns the WindowManager
 * calls, the reused layout parameters and the isShowing flag that keeps add and remove paired.
 * Drag positions flow from FloatView through FloatViewPositionListener into updateLocation and
 * into LatestLocTask, which keeps the last position in memory and writes it to storage after a
 * short delay so the next show starts there. Permission prompts go through an intercept page,
 * limited per user id by a stored prompt count and timestamp unless the caller asks to ignore the
 * limit.
 */
package com.peltelin.driver.assistantwindow.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.AppActivityManager;
import com.didi.sdk.business.api.AppEnvironment;
import com.didi.sdk.business.api.PermissionService;
import com.didi.sdk.business.api.StorageService;
import com.didi.sdk.business.api.UserInfoManager;
import com.didi.sdk.business.api.Tracker;
import com.didi.sdk.foundation.tools.PermissionUtil2;
import com.didi.sdk.tools.utils.ScreenAdapter;
import com.didi.sdk.tools.utils.ActivityUtil;
import com.didi.sdk.tools.utils.Schedulers;
import com.peltelin.driver.util.AppUtils;
import com.peltelin.driver.R;
import com.peltelin.driver.assistantwindow.FloatStateTracker;
import com.peltelin.driver.model.NInterceptPageInfo;
import com.peltelin.driver.sdk.app.InterceptPageProxy;
import com.peltelin.driver.sdk.util.TimeUtil;

/**
 * <p>处理 FloatView 中 WindowManager 相关操作的基类。
 * <p>为适配不同的 Android 版本，通过实现 {@link #canDrawOverlays(Context)} 来对不同版本做出相应处理。
 *
 */
public abstract class FloatWindowAdapter implements FloatStateTracker.StateListener {

    private static final String logTag = "FloatWindowAdapter -> ";

    // 最多申请权限次数：3
    private static final int maxPermissionRequests = 3;

    /**
     * The interval is compared against TimeUtil.nowMillis() differences, so its unit must
     * match that method: 3 * 24 * 60 * 60 * 1000L milliseconds, which is three days.
     */
    private static final long permissionIntervalMs = 3 * 24 * 60 * 60 * 1000L;

    /**
     * Stored under this prefix plus the user id, so each signed-in user has their own prompt
     * count; the time key below is suffixed the same way.
     */
    private static final String permissionCountKey = "requestPermissionCount";

    private static final String permissionTimeKey = "requestPermissionTime";

    /**
     * Computed once when the class loads, two thirds down the screen; for a 1920-pixel-tall screen
     * this is 1280.
     */
    private static final int defaultY = ScreenAdapter.getScreenHeight() * 2 / 3;

    public static final int defaultX = AppUtils.dp2px(12.0F);

    private final WindowManager windowManager;

    protected final Context appContext;

    /**
     * Created on first show and kept after hiding, so later shows reuse the same view.
     */
    private FloatView floatView;

    // 是否显示中
    private boolean isShowing;

    final LatestLocTask latestLocTask;

    private final StorageService.Store storage;

    /**
     * Built once on the first show attempt and then reused; updateLocation does nothing while it
     * is still null.
     */
    private WindowManager.LayoutParams layoutParams;

    /**
     * Remembered even while hidden so showFloatView can apply the latest state before adding the
     * view.
     */
    @FloatStateTracker.StateListener.StateDef
    private int displayMode = 0;

    /**
     * A single instance is kept so hideFloatView can remove the same runnable that
     * postShowFloatView queued.
     */
    private Runnable showTask = new ShowFloatViewTask(this);

    public static FloatWindowAdapter create(Context context, StorageService.Store storage) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 8.0及以上
            return new Api26FloatWindowAdapter(context, storage);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 6.0及以上
            return new Api23FloatWindowAdapter(context, storage);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 4.4到6.0
            return new Api19FloatWindowAdapter(context, storage);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            // 4.0到4.4
            return new Api15FloatWindowAdapter(context, storage);
        } else {
            // Below ICE_CREAM_SANDWICH_MR1 no adapter exists, so callers must handle null.
            return null;
        }
    }

    FloatWindowAdapter(Context context, StorageService.Store storage) {
        this.isShowing = false;
        // Only the application context is kept, so the adapter does not hold on to an activity.
        this.appContext = context.getApplicationContext();
        this.storage = storage;
        this.windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        // Must come after storage is assigned: LatestLocTask's constructor may call run(), which
        // writes through this adapter's storage field.
        this.latestLocTask = new LatestLocTask(storage);
    }

    /* ---------------------------------------------- 浮窗相关对外 API --------------------------------------------*/

    /**
     * 针对不同android版本，分别处理拿到悬浮窗创建部分的权限
     */
    protected abstract void requestOverlayPermission(PermissionUtil2.PermissionCallback callback);

    /**
     * 是否已经授权允许绘制浮窗
     */
    public abstract boolean canDrawOverlays(Context context);

    /**
     * 针对不同android版本，分别处理设置FloatView类型
     */
    protected abstract int getWindowType();

    /**
     * FloatView 是否正在显示
     */
    public boolean isFloatViewShowing() {
        // All three must hold: a view exists, it is visible, and it was added to the window
        // manager successfully.
        return floatView != null && floatView.getVisibility() == View.VISIBLE && isShowing;
    }

    /**
     * 在nextTick中延迟执行 {@link #showTask}
     */
    public void postShowFloatView() {
        if (canDrawOverlays(appContext)) {
            // Nothing is queued without overlay permission, and a queued show can still be
            // cancelled by hideFloatView before it runs.
            Schedulers.executeOnMainThreadDelay(showTask, 0L);
        }
    }

    /**
     * 添加 FloatView 到 WindowManager 中
     * 重复添加会抛异常，此处通过 {@link #isShowing} 标明当前是否已显示
     */
    final void showFloatView(Context context) {
        if (isShowing) {
            return;
        }
        if (floatView == null) {
            floatView = new FloatView(context, new FloatViewPositionListener(this));
        }
        floatView.onStateChanged(displayMode);
        if (windowManager != null) {
            try {
                floatView.setVisibility(View.VISIBLE);
                windowManager.addView(floatView, buildLayoutParams());
                // Set only after addView succeeds; if it throws, isShowing stays false so a later
                // call tries again.
                isShowing = true;
                Tracker.getInstance().info("FloatWindowAdapter -- > show floatView success!");
            } catch (Exception e) {
                Tracker.getInstance().error(logTag + "Failed to attachToWindow. " + e.getLocalizedMessage());
            }
        }
    }

    /**
     * 更新View在window中的位置
     */
    void updateLocation(int x, int y) {
        // Until showFloatView first builds the layout parameters, moves are ignored.
        if (windowManager == null || floatView == null || layoutParams == null) {
            return;
        }
        layoutParams.x = x;
        layoutParams.y = y;
        try {
            windowManager.updateViewLayout(floatView, layoutParams);
        } catch (Exception e) {
            Tracker.getInstance().error(logTag, logTag + "Failed to updateViewLayout. ", e);
        }
    }

    /**
     * 构造layoutParams，若有历史位置信息，使用历史位置信息
     */
    private WindowManager.LayoutParams buildLayoutParams() {
        if (layoutParams == null) {
            layoutParams = new WindowManager.LayoutParams();
            layoutParams.type = getWindowType();
            layoutParams.format = PixelFormat.RGBA_8888;
            layoutParams.gravity = Gravity.TOP | Gravity.START;
            // The window takes no key focus, and touches outside it go to the windows behind, so
            // the app underneath stays usable.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            // Size is read from floatView only here, which is why showFloatView creates the view
            // before building these parameters.
            layoutParams.width = floatView.getViewWidth();
            layoutParams.height = floatView.getViewHeight();
        }

        // Position is refreshed on every show, so a view that was hidden after a drag comes back
        // where it was left.
        layoutParams.x = latestLocTask.getX();
        layoutParams.y = latestLocTask.getY();

        return layoutParams;
    }

    /**
     * Holds the last window position in memory and, when run, writes both coordinates to the
     * adapter's storage.
     */
    class LatestLocTask implements Runnable {

        private final String latestLocXKey = "latestLocX";

        private final String latestLocYKey = "latestLocY";

        final static long SAVE_DELAY_MS = 500L;

        private final int[] location = new int[2];

        public LatestLocTask(StorageService.Store storage) {
            // -1 marks a coordinate that was never saved.
            location[0] = storage.getInt(latestLocXKey, -1);
            location[1] = storage.getInt(latestLocYKey, -1);

            // Example: stored x 30 and y missing, so x stays 30, y becomes defaultY, and both are
            // written back at once. If neither is negative, stored values, including 0, are kept
            // as they are.
            if (location[0] < 0 || location[1] < 0) {
                if (location[0] <= 0) {
                    location[0] = defaultX;
                }

                if (location[1] <= 0) {
                    location[1] = defaultY;
                }

                run();
            }
            Tracker.getInstance().debug(logTag, "SaveLatestLocTask init: x = " + location[0] + ", y = " + location[1]);
        }

        @Override
        public void run() {
            int[] l = location;
            Tracker.getInstance().debug(logTag, "SaveLatestLocTask updateLoc: x = " + l[0] + ", y = " + l[1]);
            storage.putInt(latestLocXKey, l[0]);
            storage.putInt(latestLocYKey, l[1]);
        }

        public int getX() {
            return location[0];
        }

        public int getY() {
            return location[1];
        }

        /**
         * 更新位置信息，但会延迟持久化操作
         */
        public void saveLocation(int newX, int newY) {
            Tracker.getInstance().debug(logTag, "SaveLatestLocTask update: x = " + newX + ", y = " + newY);
            location[0] = newX;
            location[1] = newY;
            // Memory is updated at once so getX and getY see the new value, while the write to
            // storage waits 500 ms on the disk IO scheduler.
            Schedulers.executeOnDiskIODelay(this, SAVE_DELAY_MS);
        }
    }

    /**
     * 从WindowManager中移除FloatView
     */
    public void hideFloatView() {
        // A show still waiting for the next tick is dropped before the isShowing check.
        Schedulers.removeTaskFromMainThread(showTask);
        if (!isShowing) {
            return;
        }
        // Cleared before removal so the state reads hidden even if removeViewImmediate throws.
        isShowing = false;
        if (windowManager != null && floatView != null) {
            try {
                floatView.setVisibility(View.GONE);
                // Removal is synchronous; the view object itself is kept for the next show.
                windowManager.removeViewImmediate(floatView);
            } catch (Exception e) {
                Tracker.getInstance().error(logTag + "Failed to detachFromWindow. " + e.getLocalizedMessage());
            }
        }
    }

    public void checkPermission() {
        // Applies the prompt limits and passes no callback.
        checkAndRequestPermission(false, null);
    }

    /**
     * 检查是否已经有悬浮窗授权，如果已有，则回调 callback；
     * 如果还没有，则申请悬浮窗权限，并为该权限申请设置权限申请限制：
     * 每3天重新提示一次，最多提醒3次
     */
    public void checkAndRequestPermission(boolean ignoreLimit, @Nullable final PermissionService.Callback callback) {
        // Expects the current activity to be a FragmentActivity.
        FragmentActivity activity = (FragmentActivity) AppActivityManager.getInstance().getCurrentActivity();
        if (canDrawOverlays(activity)) {
            // Already granted: the callback is told so and no prompt is shown.
            if (callback != null) {
                callback.onGranted(activity);
            }
            return;
        }

        // ignoreLimit skips both the count and the interval check.
        if (ignoreLimit || shouldRequestPermission()) {
            showPermissionDialog(activity, ignoreLimit, callback);
        }
    }

    /* -------------------------------------------- 权限相关内部方法 ----------------------------------------------*/

    /**
     * 没到最大请求次数，并且距离上次请求时间超过最短间隔
     */
    private boolean shouldRequestPermission() {
        return belowRequestLimit() && isRequestIntervalElapsed();
    }

    /**
     * 判断请求次数是否已越过 {@link #maxPermissionRequests}
     */
    private boolean belowRequestLimit() {
        int count = storage.getInt(permissionCountKey + UserInfoManager.getInstance().getUid(), 0);
        // With a maximum of 3, stored counts 0, 1 and 2 allow a prompt and 3 blocks it.
        return (count + 1) <= maxPermissionRequests;
    }

    /**
     * 判断申请时间间隔，防止过于频繁地申请权限
     */
    private boolean isRequestIntervalElapsed() {
        long lastRequestTime = storage.getLong(permissionTimeKey + UserInfoManager.getInstance().getUid(), 0L);
        // 0 means never prompted. Example: a last prompt 2 days ago gives false; exactly 3 days
        // ago gives true.
        return lastRequestTime <= 0 || ((TimeUtil.nowMillis() - lastRequestTime) >= permissionIntervalMs);
    }

    /**
     * 更新最近一次请求权限的时间戳
     */
    private void recordRequestTime() {
        storage.putLong(permissionTimeKey + UserInfoManager.getInstance().getUid(), TimeUtil.nowMillis());
    }

    /**
     * 显示权限请求Dialog
     */
    private void showPermissionDialog(FragmentActivity activity, boolean ignoreLimit, PermissionService.Callback callback) {
        // An invalid activity ends here, so neither the timestamp nor the count changes and no
        // callback fires.
        if (ActivityUtil.isActivityInvalid(activity)) {
            return;
        }
        // Recorded even when ignoreLimit is true, so a forced prompt also restarts the 3-day wait
        // for normal prompts.
        recordRequestTime();
        showInterceptPage(activity, ignoreLimit,
                v -> onDialogConfirmed(callback, v),
                v -> notifyPermissionDialogResult(callback, activity, v));
    }

    /**
     * 在Dialog确认后，拉起权限设置
     */
    private void onDialogConfirmed(PermissionService.Callback callback, View v) {
        requestPermission(callback);
    }

    /**
     * 通知外界未获得权限
     */
    private static void notifyPermissionDialogResult(PermissionService.Callback callback, FragmentActivity activity, View v) {
        if (callback != null) {
            callback.onDenied(activity);
        }
    }

    /**
     * 请求悬浮窗权限
     */
    public void requestPermission(PermissionService.Callback callback) {
        // Public, so callers can open the system request directly without the intercept page or
        // the limits.
        requestOverlayPermission(new PermissionCallbackAdapter(this, callback));
    }

    @Override
    public void onStateChanged(@FloatStateTracker.StateListener.StateDef int state) {
        this.displayMode = state;
        // When hidden, the state is only stored and is applied by the next showFloatView.
        if (!isShowing) {
            return;
        }

        if (floatView != null) {
            floatView.onStateChanged(state);
        }
    }

    protected void showInterceptPage(Activity activity, boolean ignoreLimit, View.OnClickListener listener,
                                     final View.OnClickListener click) {
        if (!ignoreLimit) {
            // Only limited prompts count toward the maximum of 3; the count rises before the page
            // is shown, whatever the user then picks.
            incrementPermissionCount();
        }

        // The first listener runs when the intercept page reports success and the second on
        // failure, through InterceptPageCallback.
        InterceptPageProxy.getInstance().showInterceptPage(activity, null, new NInterceptPageInfo.PageInfoBuilder()
                .setTitle(activity.getString(R.string.background_wake_view_request_permission, AppEnvironment.getInstance().getAppName()))
                .setWindowSize(1)
                .addButton(new NInterceptPageInfo.InterceptPageButton.ButtonBuilder()
                        .setType(2)
                        .setText(activity.getString(R.string.cancel))
                        .build())
                .addButton(new NInterceptPageInfo.InterceptPageButton.ButtonBuilder()
                        .setType(1)
                        .setText(activity.getString(R.string.go_to_settings_page))
                        .setHighlight(true)
                        .build())
                .build(), null, new InterceptPageCallback(this, listener, click));
    }

    private void incrementPermissionCount() {
        int count = storage.getInt(permissionCountKey + UserInfoManager.getInstance().getUid(), 0);
        storage.putInt(permissionCountKey + UserInfoManager.getInstance().getUid(), count + 1);
    }

}
