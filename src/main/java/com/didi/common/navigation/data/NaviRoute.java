package com.didi.common.navigation.data;

/**
 * A route in the vendor-neutral navigation API, handed to route result and route line listeners.
 */
public class NaviRoute {
}
