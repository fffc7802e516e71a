/*
 * A package-private class with no fields or methods, visible only inside this package.
 */
package com.didi.navi.outer.order;

class RouteDataHolder {
}
