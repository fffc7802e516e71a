/*
 * Stand-in for the verification-scene SDK's JumpComponentListener, registered under ComponentListener.
 */
package com.didi.greatwall.frame.component.listener;

public class JumpComponentListener implements ComponentListener {
}
