/*
 * Stand-in for the native route-guidance engine's callback base (com.didi.hawiinav.core.model, not in
 * the first commit): the object the engine handle calls back; the guidance wrapper extends it.
 */
package com.didi.hawiinav.core.model;

public class NavCallback {
}
