/*
 * Stand-in for the verification-scene SDK's FinishComponentHandler, registered under ComponentHandler.
 */
package com.didi.greatwall.frame.component.handler;

public class FinishComponentHandler implements ComponentHandler {
}
