/*
 * Supplies a single name string on request; ProviderHolder falls back to an empty string when none
 * is set.
 */
package com.didi.sdk.map.naming;

public interface NameSupplier {

    String getName();
}
