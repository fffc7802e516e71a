package com.peltelin.driver.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs over a ViewPager: one text tab a page, the current one highlighted, an indicator
 * under it that follows the paging; a subclass may draw the indicator itself.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    /** Draws the indicator in place of the strip's own bar. */
    public interface DrawCustomCallBack {
        void drawIndicator(Canvas canvas, float left, float right, int height);
    }

    public interface OnTabReselectedListener {
        void onTabReselected(int position);
    }

    final LinearLayout tabsContainer;
    ViewPager pager;
    OnTabReselectedListener tabReselectedListener;
    private DrawCustomCallBack drawCustomCallBack;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PageListener pageListener = new PageListener();

    int currentPosition;
    float currentPositionOffset;
    int scrollOffset;
    int leftPadding;
    int rightPadding;
    boolean adjustPaddingOnLayout = true;
    boolean centerFirstTab;
    private boolean useGlobalLayoutListener = true;
    private int lastScrollX;
    private int indicatorHeight;
    private int selectedTextColor = 0xFFFF7A33;
    private int textColor = Color.DKGRAY;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport so that tabs of weight 1 share the full width when they fit.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; without this the indicator is never drawn.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);
        // 3 dp in pixels, for example 9 px at density 3.
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                getResources().getDisplayMetrics());
        // Set once here, so the indicator keeps this colour.
        indicatorPaint.setColor(selectedTextColor);
    }

    /** Whether the strip re-centres its tabs after each layout pass (default true). */
    public void setUseGlobleLayoutListener(boolean use) {
        // Read only by notifyDataSetChanged, so set it before setViewPager.
        useGlobalLayoutListener = use;
    }

    public void setDrawCustomCallBack(DrawCustomCallBack callBack) {
        drawCustomCallBack = callBack;
    }

    public void setOnTabReselectedListener(OnTabReselectedListener listener) {
        tabReselectedListener = listener;
    }

    public void setCenterFirstTab(boolean center) {
        centerFirstTab = center;
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        // The adapter must be set first, because the tabs are built from it right away.
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        viewPager.addOnPageChangeListener(pageListener);
        notifyDataSetChanged();
    }

    /**
     * Needs setViewPager first. Rebuilds every tab from the adapter; call it after the page count
     * or titles change.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setFocusable(true);
            tab.setOnClickListener(new TabClickListener(this, i));
            // Width 0 with weight 1, so all tabs share the width equally.
            tabsContainer.addView(tab, i, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        }
        currentPosition = pager.getCurrentItem();
        updateSelectedTab(currentPosition);
        if (useGlobalLayoutListener) {
            getViewTreeObserver().addOnGlobalLayoutListener(new TabLayoutListener(this));
        }
    }

    /** Gives a tab its unselected look (the tab at position before the pager moves on). */
    void setUpTabStyle(View tab, int position) {
        // A hook for subclasses; this version sets only the text colour.
        if (tab instanceof TextView) {
            ((TextView) tab).setTextColor(textColor);
        }
    }

    void updateSelectedTab(int selected) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View tab = tabsContainer.getChildAt(i);
            if (i == selected) {
                if (tab instanceof TextView) {
                    ((TextView) tab).setTextColor(selectedTextColor);
                }
            } else {
                setUpTabStyle(tab, i);
            }
        }
    }

    void scrollToChild(int position, int offset) {
        if (tabsContainer.getChildCount() == 0 || position >= tabsContainer.getChildCount()) {
            return;
        }
        int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;
        // The first tab at rest scrolls to 0, and every other position keeps scrollOffset of room
        // on the left. Example: left 300, offset 0, scrollOffset 100 gives 200.
        if (position > 0 || offset > 0) {
            newScrollX -= scrollOffset;
        }
        // Skips repeat scrolls to the same spot while paging reports many small steps.
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode() || tabsContainer.getChildCount() == 0
                || currentPosition >= tabsContainer.getChildCount()) {
            return;
        }
        View current = tabsContainer.getChildAt(currentPosition);
        float left = current.getLeft();
        float right = current.getRight();
        // Blends toward the next tab by the paging fraction. Example: offset 0.25, current tab 0
        // to 100, next tab 100 to 200 gives 25 to 125. The last tab has no next.
        if (currentPositionOffset > 0f && currentPosition < tabsContainer.getChildCount() - 1) {
            View next = tabsContainer.getChildAt(currentPosition + 1);
            left = currentPositionOffset * next.getLeft() + (1f - currentPositionOffset) * left;
            right = currentPositionOffset * next.getRight() + (1f - currentPositionOffset) * right;
        }
        int height = getHeight();
        if (drawCustomCallBack != null) {
            drawCustomCallBack.drawIndicator(canvas, left, right, height);
        } else {
            canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
        }
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // position is the left page of the pair being shown, and positionOffset is the
            // fraction toward the next, in [0, 1).
            currentPosition = position;
            currentPositionOffset = positionOffset;
            if (tabsContainer.getChildAt(position) != null) {
                scrollToChild(position, (int) (positionOffset * tabsContainer.getChildAt(position).getWidth()));
            }
            invalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                // When paging settles, snap to the selected tab with no partial offset.
                scrollToChild(pager.getCurrentItem(), 0);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Only the colours change here; the indicator follows onPageScrolled.
            updateSelectedTab(position);
        }
    }
}
