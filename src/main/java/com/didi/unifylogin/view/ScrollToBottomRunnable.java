/*
 * Scrolls a ScrollView down by its own height, and ScrollView clamps the target to its scrollable
 * range.
 */
package com.didi.unifylogin.view;

import android.widget.ScrollView;

class ScrollToBottomRunnable implements Runnable{
    final ScrollView scrollView;
    final EmailBaseFragment owner;

    ScrollToBottomRunnable(EmailBaseFragment owner, ScrollView scrollView) {
        this.owner = owner;
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        scrollView.scrollTo(0,scrollView.getHeight());
    }
}
