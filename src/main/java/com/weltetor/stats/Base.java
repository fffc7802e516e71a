/*
 * Empty package-private class with no members and no behavior.
 */
package com.weltetor.stats;

class Base {
}
