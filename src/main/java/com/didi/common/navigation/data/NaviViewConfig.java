package com.didi.common.navigation.data;

/**
 * The navigation view's settings, as the facade hands them to the vendor's navigation.
 */
public class NaviViewConfig {
}
