/*
 * Package-private class with no fields or methods, so nothing in it runs.
 */
package com.peltelin.driver.track;

class TrackPlaceholder {
}
