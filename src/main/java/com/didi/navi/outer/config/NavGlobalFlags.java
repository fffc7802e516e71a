package com.didi.navi.outer.config;

import com.didi.navi.outer.navigation.NavigationConfig;

/**
 * The navigation's global state under this package's name: the same fields as NavigationConfig.
 */
public class NavGlobalFlags extends NavigationConfig {
}
