/*
 * Stand-in for the verification-scene SDK's GuideComponentListener, registered under ComponentListener.
 */
package com.didi.greatwall.frame.component.listener;

public class GuideComponentListener implements ComponentListener {
}
