/*
 * Declares an empty package-private class with no members.
 */
package com.didi.common.map.log;

class LogMarker {
}
