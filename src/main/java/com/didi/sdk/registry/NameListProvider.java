/*
 * Declares a callback that supplies an array of name strings.
 */
package com.didi.sdk.registry;

public interface NameListProvider {

    String[] getNames();
}
