/*
 * Stand-in for the verification-scene SDK's LogComponentListener, registered under ComponentListener.
 */
package com.didi.greatwall.frame.component.listener;

public class LogComponentListener implements ComponentListener {
}
