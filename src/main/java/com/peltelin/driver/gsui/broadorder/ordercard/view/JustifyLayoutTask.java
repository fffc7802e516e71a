/*
 * Runnable posted by postJustifiedLayout so that TagFlowLayout inserts spacers into its full rows
 * later, from the message queue.
 */
package com.peltelin.driver.gsui.broadorder.ordercard.view;

class JustifyLayoutTask implements Runnable {

    final TagFlowLayout layout;

    JustifyLayoutTask(TagFlowLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.layoutJustified();
    }
}
