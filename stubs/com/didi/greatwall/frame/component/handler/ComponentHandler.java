/*
 * Stand-in for the verification-scene SDK's ComponentHandler: a handler of scene steps that the provider registry
 * lists (default, detect, entry, finish). The scene flow here calls no member of it.
 */
package com.didi.greatwall.frame.component.handler;

public interface ComponentHandler {
}
