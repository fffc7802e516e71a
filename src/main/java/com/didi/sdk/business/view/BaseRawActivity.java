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
    /** The page set-up; null keeps the theme's. */
    protected ActivityConfig mActivityConfig;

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
}
