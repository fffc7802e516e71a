package com.didi.sdk.business.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import java.lang.ref.WeakReference;

/**
 * The base of the SDK's screens: it keeps track of the screen on top, and applies the page set-up
 * a screen gives in {@link #mActivityConfig} once its creation is done.
 */
public class BaseRawActivity extends AppCompatActivity {
    private static WeakReference<BaseRawActivity> topActivity = new WeakReference<>(null);

    /** Lays the page out under the status bar when true. */
    protected boolean useImmersiveMode = true;
    /** False when the screen sets its window up itself. */
    protected boolean enableBaseBehavior = true;
    /** The page set-up; null keeps the theme's. */
    protected ActivityConfig mActivityConfig;
    /** Shows the action bar when true (the default). */
    protected boolean showTitleBar = true;
    /** The status bar set-up; null keeps the theme's. */
    protected WindowConfig windowConfig;

    /** The screen on top, or null when none is. */
    public static BaseRawActivity getTopActivity() {
        return topActivity.get();
    }

    /** The screen on top, or null when none is. */
    public static BaseRawActivity getCurrentActivity() {
        return getTopActivity();
    }

    /** True once the screen has left the foreground (paused, stopped or gone). */
    public boolean isPaused() {
        return !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    /** True once the screen is no longer visible. */
    public boolean isStopped() {
        return !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topActivity = new WeakReference<>(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (!showTitleBar && getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        WindowConfig window = windowConfig;
        if (window != null) {
            if (window.statusBarTransparent) {
                getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
            }
            android.view.View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (window.lightStatusBar) {
                flags |= android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            if (!window.fitsSystemWindows) {
                flags |= android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            }
            decor.setSystemUiVisibility(flags);
        }
        ActivityConfig config = mActivityConfig;
        if (config != null) {
            if (config.backgroundColor != 0) {
                getWindow().getDecorView().setBackgroundResource(config.backgroundColor);
            }
            if (getSupportActionBar() != null) {
                if (config.titleBarVisible) {
                    getSupportActionBar().show();
                } else {
                    getSupportActionBar().hide();
                }
                getSupportActionBar().setDisplayHomeAsUpEnabled(config.backVisible);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        topActivity = new WeakReference<>(this);
    }

    @Override
    protected void onDestroy() {
        if (topActivity.get() == this) {
            topActivity = new WeakReference<>(null);
        }
        super.onDestroy();
    }

    /** How a screen's page looks: title bar, back button, status bar and background. */
    public static final class ActivityConfig {
        public final boolean titleBarVisible;
        public final boolean backVisible;
        public final boolean statusBarImmersive;
        public final int backgroundColor;

        private ActivityConfig(Builder builder) {
            titleBarVisible = builder.titleBarVisible;
            backVisible = builder.backVisible;
            statusBarImmersive = builder.statusBarImmersive;
            backgroundColor = builder.backgroundColor;
        }

        public static final class Builder {
            private boolean titleBarVisible = true;
            private boolean backVisible = true;
            private boolean statusBarImmersive;
            private int backgroundColor;

            public Builder setTitleBarVisible(boolean visible) {
                titleBarVisible = visible;
                return this;
            }

            public Builder setBackVisible(boolean visible) {
                backVisible = visible;
                return this;
            }

            public Builder setStatusBarImmersive(boolean immersive) {
                statusBarImmersive = immersive;
                return this;
            }

            /** A colour resource. */
            public Builder setBackgroundColor(int colorRes) {
                backgroundColor = colorRes;
                return this;
            }

            public ActivityConfig build() {
                return new ActivityConfig(this);
            }
        }
    }

    /** How the status bar looks: transparent, light (dark icons), and whether content fits under it. */
    public static final class WindowConfig {
        public final boolean statusBarTransparent;
        public final boolean lightStatusBar;
        public final boolean fitsSystemWindows;

        private WindowConfig(Builder builder) {
            statusBarTransparent = builder.statusBarTransparent;
            lightStatusBar = builder.lightStatusBar;
            fitsSystemWindows = builder.fitsSystemWindows;
        }

        public static final class Builder {
            private boolean statusBarTransparent;
            private boolean lightStatusBar;
            private boolean fitsSystemWindows = true;

            public Builder setStatusBarTransparent(boolean transparent) {
                statusBarTransparent = transparent;
                return this;
            }

            public Builder setLightStatusBar(boolean light) {
                lightStatusBar = light;
                return this;
            }

            public Builder setFitsSystemWindows(boolean fits) {
                fitsSystemWindows = fits;
                return this;
            }

            public WindowConfig build() {
                return new WindowConfig(this);
            }
        }
    }
}
