/*
 * Stand-in for the verification-scene SDK's InfoComponentListener, registered under ComponentListener.
 */
package com.didi.greatwall.frame.component.listener;

public class InfoComponentListener implements ComponentListener {
}
