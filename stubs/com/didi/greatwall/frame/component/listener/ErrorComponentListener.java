/*
 * Stand-in for the verification-scene SDK's ErrorComponentListener, registered under ComponentListener.
 */
package com.didi.greatwall.frame.component.listener;

public class ErrorComponentListener implements ComponentListener {
}
