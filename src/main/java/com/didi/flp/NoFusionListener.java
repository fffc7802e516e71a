package com.didi.flp;

/** Told when the fusion declines to snap the current fix to a road. */
public interface NoFusionListener {
    /**
     * No argument: the listener learns only that the current fix was left unsnapped.
     */
    void onNoFusion();
}
