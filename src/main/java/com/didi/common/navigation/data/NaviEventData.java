package com.didi.common.navigation.data;

/**
 * A guidance event in the vendor-neutral navigation API, handed to navigation view listeners.
 */
public class NaviEventData {
}
