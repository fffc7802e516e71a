package com.didi.common.navigation.data;

/**
 * The kind of navigation: driving, or walking.
 */
public enum NaviTypeEnum {
}
