package com.didi.common.navigation.data;

/**
 * The driver's data a shared route reports with, as the wrapper hands it to the driver delegate.
 */
public class DriverProperty {
}
