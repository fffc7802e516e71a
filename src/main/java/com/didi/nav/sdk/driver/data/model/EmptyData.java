/*
 * Carries no data; an instance serves only as a typed marker.
 */
package com.didi.nav.sdk.driver.data.model;

public class EmptyData {

    public EmptyData() {
        super();
    }
}
