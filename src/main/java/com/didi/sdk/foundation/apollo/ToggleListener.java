package com.didi.sdk.foundation.apollo;

/**
 * Told when the configuration service has new values for a switch.
 */
public interface ToggleListener {
    /**
     * The switch is read again after the update, not the one first handed out.
     */
    void onToggleChanged(Toggle toggle);
}
