/*
 * Package-private empty class with no members or behavior.
 */
package com.didi.map.sdk.assistant.log;

class EmptyMarker {
}
