/*
 * Single-method interface that returns the current page name as a string.
 */
package com.didi.map.sdk.assistant.provider;

public interface PageNameProvider {

    String getPageName();
}
