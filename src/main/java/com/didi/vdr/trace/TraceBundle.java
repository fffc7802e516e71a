/*
 * Pairs a type string with two initially empty maps keyed by name, one of objects and one of byte
 * arrays.
 */
package com.didi.vdr.trace;

import java.util.HashMap;

class TraceBundle {
    public HashMap<String, Object> extras = new HashMap<>();
    public HashMap<String, byte[]> blobs = new HashMap<>();
    public String type;
}
