/*
 * Cuts a TagFlowLayout down to its first count rows, using the per-row child counts recorded by
 * its last onLayout. It keeps the leading children, removes every view and re-adds the kept ones
 * in their order.
 */
package com.peltelin.driver.gsui.broadorder.ordercard.view;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

class RetainLinesTask implements Runnable {

    final TagFlowLayout layout;

    final int count;

    RetainLinesTask(TagFlowLayout layout, int count) {
        this.layout = layout;
        this.count = count;
    }

    @Override
    public void run() {
        // count is clamped to the rows recorded. With lineCounts 3, 2, 4 and count 2, hitChild is
        // 5, so the first five children stay; a count of 0 or less keeps none.
        int lineCount = count;
        if (lineCount > layout.lineCounts.size()) {
            lineCount = layout.lineCounts.size();
        }
        int hitChild = 0;
        for (int i = 0; i < lineCount; i++) {
            hitChild += layout.lineCounts.get(i);
        }
        List<View> reservedChildren = new ArrayList<>();
        for (int i = 0; i < hitChild; i++) {
            reservedChildren.add(layout.getChildAt(i));
        }
        layout.removeAllViews();
        for (View child : reservedChildren) {
            layout.addView(child);
        }
    }
}
