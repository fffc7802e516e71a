package com.didi.common.map.model.throwable;

/**
 * Thrown by a map API call that the map in use does not offer.
 */
public class MapNotExistApiException extends Exception {

    /**
     * A checked exception, so callers of such APIs must catch or declare it.
     */
    public MapNotExistApiException(String message) {
        super(message);
    }
}
