package com.didi.common.navigation.data;

/**
 * The order a navigation runs for, as the facade hands it to the vendor's navigation.
 */
public class DidiOrder {
}
