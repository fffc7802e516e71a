package com.didi.aoe.logging;

/**
 * Non-instantiable holder class.
 */
public final class Logs {

    /**
     * Private constructor, to prevent instantiation.
     */
    private Logs() {
    }
}
