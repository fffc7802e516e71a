/*
 * Declares a package-private class with no fields or methods.
 */
package com.didi.sdk.registry;

class EmptyMarker {
}
