package com.didi.sdk.business.api;

/**
 * The process a lifecycle event is delivered in, as seen by listeners that only ask whether it is
 * the main process.
 */
public interface ApplicationProcessInfo {
    /**
     * This is the only question this view exposes. BusinessApplication answers it for the running
     * process.
     */
    boolean isMainProcess();
}
