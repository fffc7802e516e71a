/*
 * Stand-in for the verification-scene SDK's TrackComponentListener, registered under ComponentListener.
 */
package com.didi.greatwall.frame.component.listener;

public class TrackComponentListener implements ComponentListener {
}
