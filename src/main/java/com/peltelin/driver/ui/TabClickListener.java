/*
 * Click handler for one tab of PagerSlidingTabStrip, bound to that tab's index. Clicking a
 * different tab first restyles the currently selected tab through setUpTabStyle, then
 * smooth-scrolls the pager to this position. Clicking the current tab instead notifies
 * tabReselectedListener, if one is set.
 */
package com.peltelin.driver.ui;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final PagerSlidingTabStrip tabStrip;
    final int position;

    TabClickListener(PagerSlidingTabStrip pagerSlidingTabStrip, int index) {
        this.tabStrip = pagerSlidingTabStrip;
        this.position = index;
    }

    @Override
    public void onClick(View view) {
        if (this.tabStrip.pager.getCurrentItem() != this.position) {
            View childAt = this.tabStrip.tabsContainer.getChildAt(this.tabStrip.pager.getCurrentItem());
            this.tabStrip.setUpTabStyle(childAt, this.tabStrip.pager.getCurrentItem());
            this.tabStrip.pager.setCurrentItem(this.position, true);
        } else if (this.tabStrip.tabReselectedListener != null) {
            this.tabStrip.tabReselectedListener.onTabReselected(this.position);
        }
    }
}
