/*
 * Declares an empty final class that holds no state or behavior.
 */
package com.didichuxing.diface.gauze.http;

public final class GauzeHttpPlaceholder {
}
