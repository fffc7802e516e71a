/*
 * Stand-in for the verification-scene SDK's FlowComponentListener, registered under ComponentListener.
 */
package com.didi.greatwall.frame.component.listener;

public class FlowComponentListener implements ComponentListener {
}
