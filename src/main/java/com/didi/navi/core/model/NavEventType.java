package com.didi.navi.core.model;

/**
 * A kind of navigation event the guidance reports to its listeners.
 */
public class NavEventType {
}
