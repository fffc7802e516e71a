/*
 * Empty class with no members; NaviDataHolder keeps one as its extra field.
 */
package com.didi.hawiinav.camera;

public class EmptyPlaceholder {
}
