/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.peltelin.driver.sdk.util;

class PlaceholderClass {
}
