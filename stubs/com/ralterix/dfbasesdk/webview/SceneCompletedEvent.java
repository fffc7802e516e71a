/*
 * Stand-in for the face SDK web view's SceneCompletedEvent: posted on the bus when a scene is done.
 */
package com.ralterix.dfbasesdk.webview;

public class SceneCompletedEvent {
}
