/*
 * Runnable posted by postBestFitLayout that runs TagFlowLayout's best-fit reordering of tags from
 * the view's message queue.
 */
package com.peltelin.driver.gsui.broadorder.ordercard.view;

class BestFitLayoutTask implements Runnable {

    final TagFlowLayout layout;

    BestFitLayoutTask(TagFlowLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.layoutBestFit();
    }
}
