/*
 * Stand-in for the card-collection SDK's VinAnalizeResp2: the car a VIN names.
 */
package com.didi.safety.god.http;

public class VinAnalizeResp2 {
    public String carInfo;
    public String brandId;
    public String seriesId;
}
