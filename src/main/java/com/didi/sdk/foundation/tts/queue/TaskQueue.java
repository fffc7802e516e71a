package com.didi.sdk.foundation.tts.queue;

import com.didi.sdk.foundation.tts.SpiDepsApi;
import com.didi.sdk.foundation.tts.task.CommonPlayTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Plays the queued tasks one at a time: the next is the waiting task of the highest priority, the
 * earliest of its level first. A task of INVALID priority is refused.
 */
public final class TaskQueue {
    private static final TaskQueue INSTANCE = new TaskQueue();

    private final List<CommonPlayTask> waiting = new ArrayList<>();
    private CommonPlayTask current;

    private TaskQueue() {
    }

    public static TaskQueue getInstance() {
        return INSTANCE;
    }

    public void add(CommonPlayTask task) {
        // Checked outside the lock. notifyError reaches onTaskDone, which does nothing because
        // this task was never current.
        if (task.getPriority() == Priority.INVALID) {
            SpiDepsApi.logDebug("TaskQueue refuses task " + task.getTaskId() + " of invalid priority");
            task.notifyError();
            return;
        }
        synchronized (this) {
            waiting.add(task);
        }
        // next() runs outside the lock, so a task that ends during start() can re-enter through
        // onTaskDone without deadlock.
        next();
    }

    /** Removes a waiting task, or stops the one playing; the task is told it was cancelled. */
    public void cancel(int taskId) {
        CommonPlayTask cancelled = null;
        synchronized (this) {
            // A task is either waiting or current, so the waiting list is searched first.
            for (Iterator<CommonPlayTask> it = waiting.iterator(); it.hasNext(); ) {
                CommonPlayTask task = it.next();
                if (task.getTaskId() == taskId) {
                    it.remove();
                    cancelled = task;
                    break;
                }
            }
            if (cancelled == null && current != null && current.getTaskId() == taskId) {
                cancelled = current;
                current = null;
            }
        }
        // cancel() does not report to the queue, so the following task is started here. current
        // was already cleared above.
        if (cancelled != null) {
            cancelled.cancel();
            next();
        }
    }

    public void cancelAll() {
        List<CommonPlayTask> cancelled;
        synchronized (this) {
            cancelled = new ArrayList<>(waiting);
            waiting.clear();
            if (current != null) {
                // The playing task goes first, so its listener hears the cancel before the waiting
                // ones. next() is not needed because nothing is left waiting.
                cancelled.add(0, current);
                current = null;
            }
        }
        for (CommonPlayTask task : cancelled) {
            task.cancel();
        }
    }

    /** Called by a task that stopped playing, however it ended. */
    public void onTaskDone(CommonPlayTask task) {
        synchronized (this) {
            // A late report from a task that is no longer current, such as one already cancelled,
            // is ignored.
            if (current != task) {
                return;
            }
            current = null;
        }
        next();
    }

    public synchronized int size() {
        // Counts the playing task as well as the waiting ones.
        return waiting.size() + (current == null ? 0 : 1);
    }

    public synchronized CommonPlayTask getCurrent() {
        return current;
    }

    private void next() {
        CommonPlayTask task;
        synchronized (this) {
            if (current != null || waiting.isEmpty()) {
                return;
            }
            task = waiting.get(0);
            for (CommonPlayTask candidate : waiting) {
                // A strict > keeps the earliest task of the top level. For example, waiting [NAVI
                // a, ORDER b, ORDER c] picks b.
                if (candidate.getPriority().getLevel() > task.getPriority().getLevel()) {
                    task = candidate;
                }
            }
            waiting.remove(task);
            current = task;
        }
        // Started outside the lock, for the same reason as in add.
        task.start();
    }
}
