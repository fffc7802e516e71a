/*
 * Stand-in for the card-collection SDK's LocationDataSource: where the host app says the driver
 * is, sent with each card photo.
 */
package com.didi.safety.god;

public interface LocationDataSource {
    double getLatitude();

    double getLongitude();

    String getExtra();
}
