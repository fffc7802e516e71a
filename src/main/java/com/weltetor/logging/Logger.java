/*
 * Final class with a private constructor, so it cannot be instantiated; it declares no members.
 */
package com.weltetor.logging;

public final class Logger {

    private Logger() {
    }

}
