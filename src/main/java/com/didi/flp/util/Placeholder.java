/*
 * Declares an empty public class with no fields or methods.
 */
package com.didi.flp.util;

public class Placeholder {
}
