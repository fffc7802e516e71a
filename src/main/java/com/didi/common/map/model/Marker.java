package com.didi.common.map.model;

import com.didi.common.map.element.MapElement;

/**
 * A marker on the vendor-neutral map.
 */
public class Marker implements MapElement {
}
