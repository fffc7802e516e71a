/*
 * Stand-in for the verification-scene SDK's DefaultComponentHandler, registered under ComponentHandler.
 */
package com.didi.greatwall.frame.component.handler;

public class DefaultComponentHandler implements ComponentHandler {
}
