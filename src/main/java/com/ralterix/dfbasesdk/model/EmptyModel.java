/*
 * Declares an empty public class with no members of its own.
 */
package com.ralterix.dfbasesdk.model;

public class EmptyModel {
}
