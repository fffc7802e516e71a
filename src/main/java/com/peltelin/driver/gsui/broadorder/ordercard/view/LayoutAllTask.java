/*
 * Posted by postLayoutAll; it runs best fit before justify so that justification spaces the rows
 * the reordering produced.
 */
package com.peltelin.driver.gsui.broadorder.ordercard.view;

class LayoutAllTask implements Runnable {

    final TagFlowLayout layout;

    LayoutAllTask(TagFlowLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.layoutBestFit();
        layout.layoutJustified();
    }
}
