package com.didi.nav.sdk.driver.data.model;

/**
 * Asks the order page to leave full navigation for the light view; it carries nothing else.
 */
public class QuitNavEvent {
}
