package com.didi.sdk.business.api;

/**
 * The order pages that order providers hand out.
 */
public final class MatchWorkers {
    /**
     * Not instantiable. It only holds the MatchWorker type.
     */
    private MatchWorkers() {
    }

    /** An order page. */
    public interface MatchWorker {
    }
}
