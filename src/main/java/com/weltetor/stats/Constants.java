/*
 * Final class with a private constructor and no members; it cannot be instantiated.
 */
package com.weltetor.stats;

public final class Constants {

    private Constants() {
    }

}
