/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.peltelin.driver.sdk.location;

class LocationPlaceholder {
}
