package com.didi.nav.sdk.driver.widget.light;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.didi.nav.sdk.common.callback.DefaultNavView;
import com.didi.nav.sdk.common.callback.NavView;
import com.didi.nav.sdk.common.telemetry.AnimationHelper;
import com.didi.nav.sdk.common.telemetry.NavGuardUtils;

/**
 * The navigation card of an order page's light view: the card of the route (NavLightView) with
 * the page's title and tips, its keys and its loading state. The navigation hands it the time and
 * distance left as to every card; going to full navigation hides it.
 */
public class LightView extends DefaultNavView {

    public static class LightViewOptions {
        public boolean visible = true;
    }

    private final NavLightView lightView;
    private final LightViewOptions options;

    public LightView(Context context, LightViewOptions options) {
        super(context);
        // A null options object means the defaults, so the card shows.
        this.options = options == null ? new LightViewOptions() : options;
        lightView = new NavLightView(context);
        lightView.setVisibility(this.options.visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public View getView() {
        return lightView;
    }

    /** The card is the navigation's card again (the light view): it shows. */
    @Override
    public void setViewListener(NavView.NavViewDelegate delegate) {
        super.setViewListener(delegate);
        // setAnimationEndCallback hides the card, so this shows it again when it is once more the
        // navigation's card, unless the options hide it.
        lightView.setVisibility(options.visible ? View.VISIBLE : View.GONE);
    }

    public void setTitleView(View titleView) {
        lightView.setTitleView(titleView);
    }

    public void setTagClickListener(View.OnClickListener listener) {
        lightView.tagButton.setOnClickListener(listener);
    }

    public void setPrimaryClickListener(View.OnClickListener listener) {
        lightView.primaryButton.setOnClickListener(listener);
    }

    public void setSecondaryClickListener(View.OnClickListener listener) {
        lightView.secondaryButton.setOnClickListener(listener);
    }

    public void setLightViewListener(NavLightView.NavLightViewListener listener) {
        lightView.setListener(listener);
    }

    /** Whether the start-navigation key takes taps (a route to start on is there). */
    public void setEnabled(boolean enabled) {
        lightView.primaryButton.setEnabled(enabled);
    }

    public void setTitle(String title) {
        // Null is shown as empty text. A null or empty title also hides the title line.
        lightView.titleText.setText(title == null ? "" : title);
        lightView.titleText.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setSubtitle(String subtitle) {
        lightView.subtitleText.setText(subtitle == null ? "" : subtitle);
    }

    @Override
    public void setTimeAndDistance(int minutes, int metres) {
        super.setTimeAndDistance(minutes, metres);
        // Every update overwrites the subtitle, so a tip set with setSubtitle lasts only until the
        // next time and distance. Example: 12 minutes gives "12分钟 " followed by the formatted
        // distance.
        setSubtitle(minutes + "分钟 " + NavGuardUtils.formatDistance(metres));
    }

    /**
     * The page goes to full navigation: the card leaves the map, then the callback runs (the
     * full navigation's views take its place).
     */
    public void setAnimationEndCallback(AnimationHelper.AnimationEndCallback callback) {
        // No animation runs. The card is hidden at once, and a non-null callback runs right away
        // on the caller's thread.
        lightView.setVisibility(View.GONE);
        if (callback != null) {
            callback.onAnimationFinished();
        }
    }

    /** Shows or hides the loading state; state says what is loading (1 the route, 2 the map). */
    public void setLoading(boolean loading, int state) {
        lightView.loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /** Takes the card off the page and lets go of its keys. */
    public void release() {
        // Clearing the listeners and the host's title view leaves the card holding no host objects
        // once it is off the page.
        setTagClickListener(null);
        setPrimaryClickListener(null);
        setSecondaryClickListener(null);
        setLightViewListener(null);
        lightView.setTitleView(null);
        if (lightView.getParent() instanceof ViewGroup) {
            ((ViewGroup) lightView.getParent()).removeView(lightView);
        }
    }
}
