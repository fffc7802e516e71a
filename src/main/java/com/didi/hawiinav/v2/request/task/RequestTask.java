package com.didi.hawiinav.v2.request.task;

/**
 * Navigation route request task: handle task start / stop.
 */
public interface RequestTask {

    /**
     * Start request task.
     */
    void start();

    /**
     * Stop request task.
     */
    void stop();
}
