/*
 * Declares an empty package-private class holding no state or behavior.
 */
package com.peltelin.driver.provider;

class EmptyHolder {
    EmptyHolder() {
    }
}
