/*
 * An empty package-private class that declares no fields or methods.
 */
package com.didi.hawiinav.core.navigation;

class Placeholder {
}
