package com.didi.common.navigation.data;

/**
 * Which navigation engine the driver uses by default: the built-in one, or one of the other
 * map apps.
 */
public class DriverNavType {
}
