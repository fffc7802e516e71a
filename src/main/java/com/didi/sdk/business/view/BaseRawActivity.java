package com.didi.sdk.business.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.didi.sdk.business.view.titlebar.TitleBar;

import java.lang.ref.WeakReference;

/**
 * The base of the SDK's screens: it keeps track of the screen on top, and applies the page set-up
 * a screen gives in {@link #mActivityConfig} once its creation is done.
 */
public class BaseRawActivity extends AppCompatActivity {
    /**
     * Held weakly so this static never keeps a finished screen alive; get() turns null once the
     * screen is collected.
     */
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
    /** The bar the base puts above the content when config or rawActivityConfig enables it. */
    protected TitleBar titleBar;
    /** The page set-up in its builder form (title bar, status bar tint, full screen); null: none. */
    protected ActivityConfig config;
    /** Hides the status bar when true. */
    protected boolean fullScreen;
    /**
     * The status bar set-up of a screen that draws its own title (immersive, dark status bar, colour);
     * the action bar is hidden. null: none.
     */
    protected TitleBarConfig titleBarConfig;
    /** The title bar and status bar switches; null: none. */
    protected Config rawActivityConfig;

    /** The screen on top, or null when none is. */
    public static BaseRawActivity getTopActivity() {
        // Only onResume sets this and only onDestroy clears it, so a screen stays "on top" while
        // paused or stopped until another screen resumes.
        return topActivity.get();
    }

    /** The screen on top, or null when none is. */
    public static BaseRawActivity getCurrentActivity() {
        return getTopActivity();
    }

    /** The screen on top when it shows an order being served, else null. */
    public static BaseRawActivity getTopServingActivity() {
        BaseRawActivity top = getTopActivity();
        return top != null && top.isOrderPage() ? top : null;
    }

    /** True on the screens of an order being served. */
    public boolean isOrderPage() {
        return false;
    }

    /** True on the screens shown while the driver is online. */
    public boolean isOnlinePage() {
        return false;
    }

    /** True once the screen has left the foreground (paused, stopped or gone). */
    public boolean isPaused() {
        // Also true before the first onResume, since CREATED and STARTED are below RESUMED.
        return !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    /** True once the screen is no longer visible. */
    public boolean isStopped() {
        return !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made after super.onCreate, so a setContentView call before this point gets no title bar.
        titleBar = new TitleBar(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating into a parent keeps the layout's own root layout params, and the wrapper then
        // goes through setContentView(View) so the title bar can be added.
        FrameLayout content = new FrameLayout(this);
        getLayoutInflater().inflate(layoutResID, content, true);
        setContentView(content);
    }

    /**
     * Applies the full screen and status bar set-up, and puts the title bar above the content
     * when a config enables it.
     */
    @Override
    public void setContentView(View view) {
        // Window flags go on before the content is attached.
        applyWindowSetup();
        if (titleBarConfig != null && getSupportActionBar() != null) {
            // The screen draws its own title under an immersive status bar.
            getSupportActionBar().hide();
        }
        // titleBar is null when the content is set before onCreate has run.
        if (titleBar == null || !isTitleBarEnabled()) {
            super.setContentView(view);
            return;
        }
        if (getSupportActionBar() != null) {
            // The base's title bar takes the action bar's place.
            getSupportActionBar().hide();
        }
        // A view can have only one parent, and addView throws otherwise; on a second
        // setContentView the bar still sits in the old root.
        if (titleBar.getParent() instanceof ViewGroup) {
            ((ViewGroup) titleBar.getParent()).removeView(titleBar);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1: the content takes all the height the bar leaves.
        root.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        super.setContentView(root);
    }

    private boolean isTitleBarEnabled() {
        return (config != null && config.titleBarVisible)
                || (rawActivityConfig != null && rawActivityConfig.titleBarEnabled);
    }

    private void applyWindowSetup() {
        if (fullScreen || (config != null && config.fullScreen)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        TitleBarConfig barConfig = titleBarConfig;
        if (barConfig != null) {
            View decor = getWindow().getDecorView();
            // Starts from the current flags so bits set elsewhere are kept.
            int flags = decor.getSystemUiVisibility();
            if (barConfig.immersive) {
                getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            }
            // A resource id, not a colour. It is applied after the immersive step, so a given
            // colour replaces the transparent one.
            if (barConfig.statusBarColor != 0) {
                getWindow().setStatusBarColor(getResources().getColor(barConfig.statusBarColor, getTheme()));
            }
            if (barConfig.darkStatusBar) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    /**
     * Runs after the subclass's onCreate, so fields it set after super.onCreate are seen here.
     */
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
            // Not fitting lays the content out under the status bar.
            if (!window.fitsSystemWindows) {
                flags |= android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            }
            decor.setSystemUiVisibility(flags);
        }
        ActivityConfig config = mActivityConfig;
        if (config != null) {
            if (config.backgroundColor != 0) {
                // backgroundColor is a resource id, so it goes through setBackgroundResource.
                getWindow().getDecorView().setBackgroundResource(config.backgroundColor);
            }
            if (getSupportActionBar() != null) {
                // This runs after the showTitleBar check, so mActivityConfig decides the action
                // bar when both are set.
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
        // The last screen to resume is the one on top.
        topActivity = new WeakReference<>(this);
    }

    @Override
    protected void onDestroy() {
        // Another screen may have resumed since; clearing unconditionally would lose it.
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
        public final boolean statusBarTint;
        public final boolean fullScreen;

        private ActivityConfig(Builder builder) {
            statusBarTint = builder.statusBarTint;
            fullScreen = builder.fullScreen;
            titleBarVisible = builder.titleBarVisible;
            backVisible = builder.backVisible;
            statusBarImmersive = builder.statusBarImmersive;
            backgroundColor = builder.backgroundColor;
        }

        public static final class Builder {
            /**
             * By default the title bar and the back button are shown.
             */
            private boolean titleBarVisible = true;
            private boolean backVisible = true;
            private boolean statusBarImmersive;
            private int backgroundColor;
            private boolean statusBarTint;
            private boolean fullScreen;

            public Builder enableTitleBar(boolean enabled) {
                return setTitleBarVisible(enabled);
            }

            public Builder enableStatusBarTint(boolean enabled) {
                statusBarTint = enabled;
                return this;
            }

            public Builder enableFullScreen(boolean enabled) {
                fullScreen = enabled;
                return this;
            }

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
            /**
             * Defaults to true: the content stays below the status bar.
             */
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

    /** The title bar and status bar set-up: immersive status bar, dark status bar, title bar shown. */
    public static final class TitleBarConfig {
        public final boolean immersive;
        public final boolean darkStatusBar;
        public final boolean showTitleBar;
        /** A colour resource for the status bar; 0 keeps the theme's. */
        public final int statusBarColor;

        private TitleBarConfig(Builder builder) {
            statusBarColor = builder.statusBarColor;
            immersive = builder.immersive;
            darkStatusBar = builder.darkStatusBar;
            showTitleBar = builder.showTitleBar;
        }

        public static final class Builder {
            private boolean immersive;
            private boolean darkStatusBar;
            private boolean showTitleBar;
            private int statusBarColor;

            public Builder setStatusBarColor(int colorRes) {
                statusBarColor = colorRes;
                return this;
            }

            public Builder setImmersive(boolean value) {
                immersive = value;
                return this;
            }

            public Builder setDarkStatusBar(boolean value) {
                darkStatusBar = value;
                return this;
            }

            public Builder setShowTitleBar(boolean value) {
                showTitleBar = value;
                return this;
            }

            public TitleBarConfig build() {
                return new TitleBarConfig(this);
            }
        }
    }

    /** The title bar and status bar switches. */
    public static final class Config {
        public final boolean titleBarEnabled;
        public final boolean statusBarEnabled;

        private Config(Builder builder) {
            titleBarEnabled = builder.titleBarEnabled;
            statusBarEnabled = builder.statusBarEnabled;
        }

        public static final class Builder {
            private boolean titleBarEnabled;
            private boolean statusBarEnabled;

            public Builder setTitleBarEnabled(boolean value) {
                titleBarEnabled = value;
                return this;
            }

            public Builder setStatusBarEnabled(boolean value) {
                statusBarEnabled = value;
                return this;
            }

            public Config build() {
                return new Config(this);
            }
        }
    }
}
