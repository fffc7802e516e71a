package com.didi.nav.sdk.driver.widget.light;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The card of the light navigation (the route on the map, no guidance): the host's title view or
 * the page title, a line under it (the time and distance left, or a tip), the start-navigation
 * key, the retry key and the tag key (its tag 1 is the trip state of the whole route in view). It
 * tells its listener its height, the part of the map it covers.
 */
public class NavLightView extends LinearLayout {

    public interface NavLightViewListener {
        /**
         * Height in pixels, passed on only when it differs from the last one reported.
         */
        void onHeightChanged(int height);
    }

    final LinearLayout titleContainer;
    final TextView titleText;
    final TextView subtitleText;
    final ProgressBar loadingView;
    final Button primaryButton;
    final Button secondaryButton;
    final Button tagButton;
    private View titleView;
    private NavLightViewListener listener;
    /**
     * -1 is never a real height, so the first layout after a listener is set always reports.
     */
    private int lastHeight = -1;

    public NavLightView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // 12 dp in pixels, for example 36 at density 3. It is also the corner radius and half the
        // spinner's side.
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(pad);
        setBackground(card);

        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(VERTICAL);
        titleText = new TextView(context);
        titleText.setTextColor(Color.BLACK);
        titleText.setTextSize(18);
        titleContainer.addView(titleText);
        addView(titleContainer);

        LinearLayout line = new LinearLayout(context);
        line.setOrientation(HORIZONTAL);
        line.setGravity(Gravity.CENTER_VERTICAL);
        subtitleText = new TextView(context);
        subtitleText.setTextColor(Color.DKGRAY);
        // Width 0 with weight 1 gives the text all the row's free width and leaves the spinner its
        // fixed size.
        line.addView(subtitleText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(GONE);
        line.addView(loadingView, new LayoutParams(pad * 2, pad * 2));
        addView(line);

        LinearLayout keys = new LinearLayout(context);
        keys.setOrientation(HORIZONTAL);
        tagButton = new Button(context);
        tagButton.setText("全览");
        tagButton.setTag(1);
        secondaryButton = new Button(context);
        secondaryButton.setText("刷新路线");
        primaryButton = new Button(context);
        primaryButton.setText("开始导航");
        keys.addView(tagButton);
        keys.addView(secondaryButton);
        // The start key takes whatever width the other two keys leave.
        keys.addView(primaryButton, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addView(keys);

        // Runs on every layout pass; reportHeight filters out the passes that left the height
        // unchanged.
        addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> reportHeight());
    }

    /** The card is as tall as its content, whatever room its parent gives. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST));
    }

    /**
     * Replaces the host's title view; null only removes the old one.
     */
    void setTitleView(View view) {
        if (titleView != null) {
            titleContainer.removeView(titleView);
        }
        titleView = view;
        if (view != null) {
            // A view that already has a parent can't be added, since addView throws, so it is
            // detached first.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // Index 0 puts the host's view above the title text.
            titleContainer.addView(view, 0);
        }
    }

    void setListener(NavLightViewListener listener) {
        this.listener = listener;
        // Reset so that the new listener hears the current height on the next layout, even if the
        // height is unchanged.
        lastHeight = -1;
    }

    private void reportHeight() {
        if (listener != null && getHeight() != lastHeight) {
            lastHeight = getHeight();
            listener.onHeightChanged(lastHeight);
        }
    }
}
