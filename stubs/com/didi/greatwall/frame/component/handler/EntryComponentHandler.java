/*
 * Stand-in for the verification-scene SDK's EntryComponentHandler, registered under ComponentHandler.
 */
package com.didi.greatwall.frame.component.handler;

public class EntryComponentHandler implements ComponentHandler {
}
