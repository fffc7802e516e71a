package com.didichuxing.sdk.alphaface.core.tasks;

/**
 * Scheduled by RetryTask; restarts the frame count of the manager reached through its parent.
 */
class ResumeTask implements Runnable {

    final RetryTask parent;

    ResumeTask(RetryTask t) {
        parent = t;
    }

    @Override
    public void run() {
        parent.core.resume();
    }
}
