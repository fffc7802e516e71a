/*
 * Package-private class with no fields or behavior beyond its no-argument constructor.
 */
package com.peltelin.driver.ntrack;

class EmptyHolder {
    EmptyHolder() {
    }
}
