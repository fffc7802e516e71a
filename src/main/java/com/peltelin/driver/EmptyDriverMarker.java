package com.peltelin.driver;

/**
 * Marks the generated twentytwo classes; it declares nothing.
 */
public interface EmptyDriverMarker {
}
