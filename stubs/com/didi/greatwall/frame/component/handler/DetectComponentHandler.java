/*
 * Stand-in for the verification-scene SDK's DetectComponentHandler, registered under ComponentHandler.
 */
package com.didi.greatwall.frame.component.handler;

public class DetectComponentHandler implements ComponentHandler {
}
