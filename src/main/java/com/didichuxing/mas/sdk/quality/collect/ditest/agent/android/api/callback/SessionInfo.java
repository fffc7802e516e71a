package com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.api.callback;

/**
 * Information about a session.
 */
public interface SessionInfo {

    /**
     * Returns whether the session is active.
     *
     * @return {@code true} if the session is active, else {@code false}
     */
    boolean isActive();

    /**
     * Returns the current session label.
     *
     * @return the session label
     */
    String getLabel();

    /**
     * Returns the session time.
     *
     * @return session time
     */
    long getTime();
}
