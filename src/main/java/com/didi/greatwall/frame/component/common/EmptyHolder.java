/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.didi.greatwall.frame.component.common;

class EmptyHolder {

}
