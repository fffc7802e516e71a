/*
 * Final class with a private constructor, so it cannot be instantiated; it declares no members.
 */
package com.weltetor.config;

public final class Config {

    private Config() {
    }

}
