/*
 * Runnable that CommitTask posts to the main looper, so a finished commit's boolean result reaches
 * the task's callback on the main thread.
 */
package com.peltelin.driver.sdk.prefs;

/**
 * Passes the commit result to the task's callback.
 */
class CommitNotifier implements Runnable {

    final CommitTask commitTask;

    final boolean committed;

    CommitNotifier(CommitTask commitTask, boolean committed) {
        this.commitTask = commitTask;
        this.committed = committed;
    }

    @Override
    public void run() {
        commitTask.callback.onCommit(committed);
    }
}
