/*
 * Wraps a single MvpLocation, possibly null, for ExtraDataCollector.collect; the builder stores a
 * location and passes it to the constructor, or null if setLocation was never called.
 */
package com.peltelin.driver.ntrack;

import com.peltelin.driver.sdk.location.MvpLocation;

public class LocationHolder {

    MvpLocation location;

    public LocationHolder(MvpLocation location) {
        this.location = location;
    }
    public static class LocationHolderBuilder {
        private MvpLocation location;
        public LocationHolderBuilder setLocation(MvpLocation location) {
            this.location = location;
            return this;
        }
        public LocationHolder build() {
            return new LocationHolder(location);
        }
    }
}
