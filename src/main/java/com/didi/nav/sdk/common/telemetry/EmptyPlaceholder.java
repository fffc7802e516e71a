/*
 * Declares a package-private class with no fields or methods.
 */
package com.didi.nav.sdk.common.telemetry;

class EmptyPlaceholder {

}
