package com.didi.common.navigation.data;

/**
 * The route conditions of a route plan (what to avoid, what to prefer).
 */
public class NaviConfig {
}
