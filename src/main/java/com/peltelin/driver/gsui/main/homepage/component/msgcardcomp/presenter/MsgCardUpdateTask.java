/*
 * Second half of a refresh: hands the list that MsgCardRefreshTask stored on the presenter to the
 * presenter's adapter.
 */
package com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.presenter;

class MsgCardUpdateTask implements Runnable {
    final MsgCardRefreshTask task;

    MsgCardUpdateTask(MsgCardRefreshTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Reads msgCards when it runs rather than when it was posted, so it shows the latest
        // stored list.
        task.presenter.adapter.setData(task.presenter.msgCards);
    }
}
