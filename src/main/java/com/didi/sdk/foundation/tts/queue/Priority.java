package com.didi.sdk.foundation.tts.queue;

/**
 * How urgent a play task is; a task waits for every queued task of a higher level. INVALID tasks
 * are never queued.
 */
public enum Priority {
    /**
     * INVALID's level is below every other, so a level comparison never favours it. The queue
     * refuses it anyway.
     */
    INVALID(-1),
    MANUAL(0),
    PUSH_MSG(1),
    NAVI(2),
    ORDER(3),
    PUSH_MSG_HP(4);

    private final int level;

    Priority(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
