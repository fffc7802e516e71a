package com.didi.aoe.logging;

import com.didi.aoe.logging.android.AndroidLogger;

/**
 * Default logger factory builds a default logger implementation - see
 * {@link AndroidLogger}.
 */
final class DefaultLoggerFactory implements LoggerFactory {

    /**
     * Each call builds a new instance, and nothing is cached per tag.
     */
    @Override public Logger createLogger(final String tag) {
        return new AndroidLogger(tag);
    }
}
