/*
 * One-shot global-layout callback for PagerSlidingTabStrip that runs once widths are known, then
 * removes itself. When adjustPaddingOnLayout is set, it recomputes the side padding and the scroll
 * offset, then scrolls to and highlights the pager's current tab.
 */
package com.peltelin.driver.ui;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

class TabLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PagerSlidingTabStrip tabStrip;

    TabLayoutListener(PagerSlidingTabStrip pagerSlidingTabStrip) {
        this.tabStrip = pagerSlidingTabStrip;
    }

    @Override
    public void onGlobalLayout() {
        // When centerFirstTab is set, the first tab must already exist, because its width is read
        // below.
        View childAt = this.tabStrip.tabsContainer.getChildAt(0);
        // removeGlobalOnLayoutListener is the name before API 16; later versions use
        // removeOnGlobalLayoutListener.
        if (Build.VERSION.SDK_INT < 16) {
            removeLegacyListener();
        } else {
            removeListener();
        }
        if (this.tabStrip.adjustPaddingOnLayout) {
            int width;
            // Pads both sides so the first tab sits centred: a 1080 px strip with a 200 px first
            // tab gives 440 px of padding on each side.
            if (this.tabStrip.centerFirstTab) {
                width = childAt.getWidth() / 2;
                this.tabStrip.leftPadding = this.tabStrip.getWidth() / 2 - width;
                this.tabStrip.rightPadding = this.tabStrip.leftPadding;
            }
            this.tabStrip.setPadding(this.tabStrip.leftPadding, this.tabStrip.getPaddingTop(), this.tabStrip.rightPadding, this.tabStrip.getPaddingBottom());
            // A scrollOffset of 0 counts as unset and defaults to half the width minus the left
            // padding, for example 540 − 440 = 100 px.
            if (this.tabStrip.scrollOffset == 0) {
                this.tabStrip.scrollOffset = this.tabStrip.getWidth() / 2 - this.tabStrip.leftPadding;
            }
            this.tabStrip.currentPosition = this.tabStrip.pager.getCurrentItem();
            // Resetting the offset to 0 makes scrollToChild land exactly on the current tab.
            this.tabStrip.currentPositionOffset = 0.0f;
            this.tabStrip.scrollToChild(this.tabStrip.currentPosition, 0);
            this.tabStrip.updateSelectedTab(this.tabStrip.currentPosition);
        }
    }

    private void removeLegacyListener() {
        this.tabStrip.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    @TargetApi(16)
    private void removeListener() {
        this.tabStrip.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
