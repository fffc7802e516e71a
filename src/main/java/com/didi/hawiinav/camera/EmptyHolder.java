/*
 * Empty package-private class with no members and no behavior.
 */
package com.didi.hawiinav.camera;

class EmptyHolder {
}
