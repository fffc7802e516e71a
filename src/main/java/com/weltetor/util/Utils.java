/*
 * Final class with a private constructor and no members; it cannot be instantiated.
 */
package com.weltetor.util;

public final class Utils {

    private Utils() {
    }

}
