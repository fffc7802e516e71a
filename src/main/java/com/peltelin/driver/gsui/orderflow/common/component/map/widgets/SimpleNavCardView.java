/*
 * A LinearLayout card inflated from a layout resource that shows a start address, a destination
 * address and a navigation button. Every constructor ends in initViews, which inflates the layout
 * and looks up the child views, so the setters can be called right after construction. Each
 * address setter shows its text and icon only for a non-empty string and hides both otherwise, and
 * setNaviText does the same for the navigation area and its divider. On first attachment to a
 * window, the card's top margin is set to the status bar height when StatusBarUtils reports
 * support.
 */
package com.peltelin.driver.gsui.orderflow.common.component.map.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltelin.driver.R;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.util.StatusBarUtils;

/**
 * 简单的地址卡片，显示起点、终点和导航入口
 */
public class SimpleNavCardView extends LinearLayout {

    private TextView fromAddressText;
    private ImageView fromAddressIcon;
    private TextView toAddressText;
    private ImageView toAddressIcon;
    private ViewGroup naviLayout;
    private ViewGroup startNaviButton;
    private TextView startNaviText;
    private View naviDivider;
    /**
     * Once set, later attachments to a window leave the top margin unchanged.
     */
    boolean topMarginApplied;


    public SimpleNavCardView(Context context, ViewGroup container, String fromName) {
        super(context);
        this.initViews(context);
    }

    public void setFromAdd(String fromName) {
        // An empty or null name hides the text and icon but keeps the text from the last non-empty
        // call.
        if (!StringUtils.isEmpty(fromName)) {
            this.fromAddressText.setText(fromName);
            this.fromAddressText.setVisibility(VISIBLE);
            this.fromAddressIcon.setVisibility(VISIBLE);
        } else {
            this.fromAddressText.setVisibility(GONE);
            this.fromAddressIcon.setVisibility(GONE);
        }
    }

    /**
     * The text is set even when empty, but then hidden.
     */
    public void setToAdd(String toName) {
        boolean empty = StringUtils.isEmpty(toName);
        this.toAddressText.setVisibility(empty ? GONE : VISIBLE);
        this.toAddressIcon.setVisibility(empty ? GONE : VISIBLE);
        this.toAddressText.setText(toName);

    }

    public void setNaviText(String naviText) {
        // When empty, the divider and navigation area are hidden together and the previous button
        // text stays in place.
        if (StringUtils.isEmpty(naviText)) {
            this.naviDivider.setVisibility(GONE);
            this.naviLayout.setVisibility(GONE);
        } else {
            this.naviDivider.setVisibility(VISIBLE);
            this.naviLayout.setVisibility(VISIBLE);
            this.startNaviText.setText(naviText);
        }
    }

    public void setNaviListener(OnClickListener startListener) {
        // Shares the button with setStartNaviListener, so whichever of the two is called last sets
        // the listener.
        this.startNaviButton.setOnClickListener(startListener);
    }

    public SimpleNavCardView(Context context) {
        super(context);
        initViews(context);
    }

    public SimpleNavCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public SimpleNavCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SimpleNavCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflation must come before the lookups, which search the children it attaches to this
        // card.
        inflate(context, R.layout.gopick_titlebar_layout, this);
        this.fromAddressText = findViewById(R.id.txt_from);
        this.fromAddressIcon = findViewById(R.id.img_from);

        this.toAddressText = findViewById(R.id.txt_to);
        this.toAddressIcon = findViewById(R.id.img_to);

        this.naviLayout = findViewById(R.id.layout_navi);
        this.startNaviButton = findViewById(R.id.btn_start_navi);
        this.startNaviText = findViewById(R.id.btn_text_start_navi);
        this.naviDivider = findViewById(R.id.divider);

        this.setFocusable(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!topMarginApplied && StatusBarUtils.isSupported()) {
            // The cast requires the parent to hand out LinearLayout params; the margin is written
            // into the current params object.
            LayoutParams params = (LayoutParams) getLayoutParams();
            params.topMargin = StatusBarUtils.getStatusBarHeight(getContext());
            topMarginApplied = true;
        }
    }

    public void setStartNaviListener(OnClickListener startListener) {
        this.startNaviButton.setOnClickListener(startListener);
    }
}
