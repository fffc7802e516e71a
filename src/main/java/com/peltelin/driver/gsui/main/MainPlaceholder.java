/*
 * Declares an empty package-private class with no state and no behavior.
 */
package com.peltelin.driver.gsui.main;

class MainPlaceholder {
}
