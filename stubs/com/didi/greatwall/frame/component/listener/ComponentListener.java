/*
 * Stand-in for the verification-scene SDK's ComponentListener: a listener of scene steps that the provider registry
 * lists (log, track, error, flow, guide, info, jump). The scene flow here calls no member of it.
 */
package com.didi.greatwall.frame.component.listener;

public interface ComponentListener {
}
