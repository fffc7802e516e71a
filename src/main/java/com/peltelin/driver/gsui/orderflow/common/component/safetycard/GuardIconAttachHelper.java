/*
 * Keeps a draggable safety guard icon on top of each eligible activity's window. The single
 * instance registers a lifecycle listener when it is created, and that listener attaches the icon
 * on create and detaches it on destroy. To attach, the helper adds a drag layout to the decor
 * view, bounded by an active region. The icon goes into that layout at the last saved position or
 * at the LocationProvider's x and y, and two pre-draw listeners then settle its side and the
 * bottom margin. One layout listener and one location task serve every icon, so moving any icon
 * updates the single saved position reused for the next activity.
 */
package com.peltelin.driver.gsui.orderflow.common.component.safetycard;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.peltelin.driver.R;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.prefs.PreferenceStore;
import com.peltelin.driver.util.ActivityUtils;
import com.peltelin.driver.util.MainThreadUtils;
import com.peltelin.driver.util.ScreenAdapter;
import com.dalterio.sdk.safetyguard.api.FloatDragLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p>安全中心icon悬浮控制类<h1/>
 */
public final class GuardIconAttachHelper {

    private static final String TAG = "GuardIconAttachHelper -> ";

    private static final float DEFAULT_SCALE = 2.0f;
    /**
     * Default start y, two thirds of the screen height, read once when the class loads; a screen
     * 2400 px high gives 1600.
     */
    private static final int ICON_Y = ScreenAdapter.getScreenHeight() * 2 / 3;

    /**
     * Shared by every attached icon; detachGuardIcon removes it from the icon view again.
     */
    private LayoutChangeListener layoutChangeListener = new LayoutChangeListener();

    /**
     * Holds the last icon position in window coordinates and saves it to preferences.
     * attachGuardIcon reads its array and LayoutChangeListener writes it.
     */
    private LatestLocationTask locationCache = new LatestLocationTask();

    /**
     * Registering here ties automatic attachment to the first getInstance call, so activities
     * created before that call get no icon from the listener.
     */
    private GuardIconAttachHelper() {
        registerLifecycleCallbacks();
    }

    private static final class SingletonHolder {
        static final GuardIconAttachHelper INSTANCE = new GuardIconAttachHelper();
    }

    public static GuardIconAttachHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private void registerLifecycleCallbacks() {
        DriverApplication.getInstance().registerActivityLifecycleCallbacks(new ActivityLifecycleListener(this));
    }

    /**
     * Default attach: starts at x 0 and y ICON_Y in MODE_FIXED inside the default region, so a
     * saved position wins whenever there is one. Destroyed activities are skipped.
     */
    public void attachGuardIcon(Activity activity) {
        if (ActivityUtils.isActivityDestroyed(activity)) {
            AppLogger.getInstance().debug(TAG, "attachGuardIcon cancel. (illegal activity state)");
            return;
        }

        LocationProvider provider = new LocationProvider.Builder()
                .setPosition(0, ICON_Y, LocationProvider.MODE_FIXED)
                .setDefaultRegion()
                .build();
        attachGuardIcon(activity, provider);
    }

    /**
     * The provider's region Rect is changed in place, so a provider passed in twice has its top
     * moved down twice.
     */
    public void attachGuardIcon(Activity activity, LocationProvider provider) {
        AppLogger.getInstance().debug("FullRecordHelper -> " + "attachGuardIcon : ", activity.getClass().getName());
        // 获取当前展示Activity的DecorView,如果已经添加过悬浮布局则取消
        FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
        View view = decorView.findViewById(R.id.float_drag_layout_id);
        // The drag layout's id marks an icon that is already attached, so a second attach on the
        // same window does nothing.
        if (view != null) {
            AppLogger.getInstance().debug("FullRecordHelper -> " + "attachGuardIcon cancel : attached already");
            return;
        }

        Rect activeRegion = provider.getActiveRegion();

        // 校正有效区域top值
        int visibleHeight = ScreenAdapter.getVisibleFrameTop(activity);
        // When the visible frame top is 0, the status bar height is used instead; a region top of
        // 0 with a 72 px status bar becomes 72.
        if (visibleHeight == 0) {
            visibleHeight = ScreenAdapter.getStatusBarHeight();
        }
        activeRegion.top += visibleHeight;

        // MODE_FIXED 下使用上次保存的位置
        int latestLocX = -1;
        int latestLocY = -1;
        // Only MODE_FIXED reuses the saved location. Any other mode, including the builder's
        // default of 0, starts from the provider's x and y, and each axis falls back on its own
        // when its saved value is -1.
        if (provider.getMode() == LocationProvider.MODE_FIXED) {
            latestLocX = locationCache.latestLocation[0];
            latestLocY = locationCache.latestLocation[1];
        }

        // 配置icon位置
        int startLocX = latestLocX < 0 ? provider.getX() : latestLocX;
        int startLocY = latestLocY < 0 ? provider.getY() : latestLocY;

        // Converts to offsets inside the region, clamped at 0. With a 30 px left margin, x 0
        // becomes 0, and y 1600 with a top of 72 becomes 1528.
        startLocX = startLocX - activeRegion.left < 0 ? 0 : startLocX - activeRegion.left;
        startLocY = startLocY - activeRegion.top < 0 ? 0 : startLocY - activeRegion.top;

        FrameLayout.LayoutParams llpDragLayout = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        llpDragLayout.topMargin = activeRegion.top;
        // If the decor has not been measured yet, this height is 0 and the bottom margin below
        // comes out negative; the listener added at the end then recomputes it.
        int decorBottom = decorView.getMeasuredHeight();
        llpDragLayout.bottomMargin = decorBottom - activeRegion.bottom;

        FrameLayout.LayoutParams llpContent = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        FloatDragLayout dragLayout = new FloatDragLayout(activity);
        dragLayout.setId(R.id.float_drag_layout_id);
        // The drag layout's id is what the duplicate check and detachGuardIcon look up.
        decorView.addView(dragLayout, llpDragLayout);

        DriverSafetyGuardView floatView = new DriverSafetyGuardView(activity);
        floatView.setId(R.id.safety_center_view);
        // Each layout change of the icon records its window position and schedules a save.
        floatView.addOnLayoutChangeListener(layoutChangeListener);
        final int startX = startLocX;
        FrameLayout.LayoutParams finalLlpContent = llpContent;
        floatView.getViewTreeObserver().addOnPreDrawListener(new GravityPreDrawListener(this, startX, finalLlpContent, floatView));
        // 注意 此处只是设置y位置的起始位置，微调x轴的位置放到重绘中重新计算取值
        llpContent.topMargin = startLocY;
        dragLayout.addDragView(floatView, llpContent);

        if (decorBottom <= 0) {
            decorView.getViewTreeObserver().addOnPreDrawListener(new BottomMarginPreDrawListener(this, decorView, llpDragLayout, activeRegion));
        }
    }

    /**
     * Takes the drag layout off the decor, then clears the click listener and the shared layout
     * listener on the icon. A null activity or a window without an icon is ignored.
     */
    public void detachGuardIcon(Activity activity) {
        if (activity == null) {
            return;
        }
        AppLogger.getInstance().debug(TAG, "detachGuardIcon. activity = " + activity.getClass().getName());

        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        ViewGroup viewGroup = decorView.findViewById(R.id.float_drag_layout_id);
        if (viewGroup != null) {
            decorView.removeView(viewGroup);

            // Only direct children of the drag layout that carry the icon id are unhooked.
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View v = viewGroup.getChildAt(i);
                if (v != null && v.getId() == R.id.safety_center_view) {
                    v.setOnClickListener(null);
                    v.removeOnLayoutChangeListener(layoutChangeListener);
                }
            }
        }
    }

    /**
     * Debounces saving: any pending write is cancelled and posted again, so a burst of layout
     * changes is written once, 500 ms after the last change.
     */
    private void scheduleLocationSave() {
        MainThreadUtils.cancel(locationCache);
        MainThreadUtils.postDelayed(locationCache, LatestLocationTask.DELAY_MS);
    }

    public static final class LocationProvider {

        public static final int MODE_FIXED = -1;
        public static final int MODE_ANCHORED = -2;

        @Retention(RetentionPolicy.SOURCE)
        public @interface GravityFlag {

        }

        private int gravity;
        private int x;
        private int y;
        private int mode;
        private Rect activeRegion;

        public int getGravity() {
            return gravity;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public int getMode() {
            return mode;
        }

        public Rect getActiveRegion() {
            return activeRegion;
        }

        @Override
        public String toString() {
            return "LocationProvider{" +
                    "mGravity=" + gravity +
                    ", mX=" + x +
                    ", mY=" + y +
                    ", mMode=" + mode +
                    ", mActiveRegion=" + activeRegion +
                    '}';
        }

        private LocationProvider(int gravity, int x, int y, int mode, Rect activeRegion) {
            this.gravity = gravity;
            this.x = x;
            this.y = y;
            this.mode = mode;
            this.activeRegion = activeRegion;
        }

        public static class Builder {

            private int gravity;
            private int x;
            private int y;
            private int mode;
            private Rect activeRegion;

            {
                gravity = Gravity.END | Gravity.BOTTOM;
            }

            /**
             * 请使用{@link #setPosition(int, int, int)}设置位置偏移
             */
            @Deprecated
            public Builder setGravity(int gravity) {
                this.gravity = gravity;
                return this;
            }

            /**
             * 相当于{@link #setPosition(int, int, int)}设置mode为{@link LocationProvider#MODE_FIXED}
             */
            public Builder setOffset(@IntRange(from = 0, to = Integer.MAX_VALUE) int x,
                                     @IntRange(from = 0, to = Integer.MAX_VALUE) int y) {
                setPosition(x, y, MODE_FIXED);
                return this;
            }

            /**
             * 设置起始坐标x,y
             *
             * @param mode 配置x,y的坐标系模式
             */
            public Builder setPosition(@IntRange(from = 0, to = Integer.MAX_VALUE) int x,
                                       @IntRange(from = 0, to = Integer.MAX_VALUE) int y, int mode) {
                // Coordinates are in the same space as the saved window location; attachGuardIcon
                // later makes them relative to the region's left and top.
                this.x = x;
                this.y = y;
                this.mode = mode;
                return this;
            }

            public LocationProvider.Builder setActiveRegion(@NonNull Rect activeRegion) {
                this.activeRegion = activeRegion;
                return this;
            }

            public LocationProvider.Builder setDefaultRegion() {
                // The region spans the whole screen with an equal margin on the left and right; a
                // width of 1080 and a margin of 30 give left 30 and right 1050.
                Resources resources = DriverApplication.getInstance().getResources();
                // 左右两侧留出边距
                int margin = resources.getDimensionPixelSize(R.dimen.tip_record_guard_icon_margin_right);
                Rect activeRegion = new Rect(margin, 0,
                        ScreenAdapter.getScreenWidth() - margin, ScreenAdapter.getScreenHeight());

                return setActiveRegion(activeRegion);
            }

            public LocationProvider build() {
                // A region must be set before building; the assert checks this only when
                // assertions are enabled.
                assert activeRegion != null;
                return new LocationProvider(gravity, x, y, mode, activeRegion);
            }
        }

    }

    /**
     * Loads the saved position once, when the helper is created, and writes the current array back
     * each time it runs.
     */
    private class LatestLocationTask implements Runnable {

        static final long DELAY_MS = 500L;
        private final String keyX;
        private final String keyY;
        private final String moduleName;

        /**
         * Two entries, x then y, in window coordinates, where -1 means nothing is saved;
         * getLocationInWindow fills the array in place.
         */
        private final int[] latestLocation;
        private final PreferenceStore storage;

        LatestLocationTask() {
            moduleName = "fullRecordModule";
            keyX = "latestLocX";
            keyY = "latestLocY";
            latestLocation = new int[2];
            storage = PreferenceStore.create(moduleName);
            latestLocation[0] = storage.getInt(keyX, -1);
            latestLocation[1] = storage.getInt(keyY, -1);
        }

        @Override
        public void run() {
            int[] latestLoc = latestLocation;
            AppLogger.getInstance().debug("fullRecordModuleImpl -> UpdateLatestLocTask updateLoc: x = "
                    + latestLoc[0], ", y = " + latestLoc[1]);
            storage.putInt2(keyX, latestLoc[0]);
            storage.putInt2(keyY, latestLoc[1]);
        }
    }

    private class LayoutChangeListener implements View.OnLayoutChangeListener {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                   int oldRight, int oldBottom) {
            // Overwrites the shared array with this icon's window position, so with several icons
            // the one laid out last is saved.
            v.getLocationInWindow(locationCache.latestLocation);
            scheduleLocationSave();
        }
    }

}
