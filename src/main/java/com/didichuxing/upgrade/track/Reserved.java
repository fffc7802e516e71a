/*
 * Empty package-private class with no members and no behavior.
 */
package com.didichuxing.upgrade.track;

class Reserved {
}
