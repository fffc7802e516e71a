package com.didi.aoe.logging;

/**
 * LoggerFactory interface. Creates new Logger instances by the tag it gets.
 */
@FunctionalInterface
public interface LoggerFactory {

    /**
     * Creates a new Logger instance based on the received tag.
     *
     * @param tag   {@link String} used to distinguish instances of the same Logger type
     * @return new Logger instance
     */
    Logger createLogger(String tag);
}
