/*
 * Empty class with no members, visible only inside this package.
 */
package com.didi.hawiinav.camera;

class PackagePrivatePlaceholder {
}
