/*
 * Constants identifying this module: its package, module name, version and build id.
 */
package com.didichuxing.foundation;

public interface Info {

    String PACKAGE = "com.didichuxing.foundation";
    String MODULE = "loader";
    String VERSION = "1.6.1";
    String BUILD_ID = "863f7dd1f074259f0f1a3e31b7dde2e9be19e611";
}
