package com.didi.map.sug.business.data;

import java.io.Serializable;

/**
 * A place from the POI service.
 */
public class POI implements Serializable {

    public String poi_id;
    public String displayname;
    public String address;
    public double lat;
    public double lng;
    public int city_id;

    @Override
    public String toString() {
        // Only id, name and coordinates go into the log string; address and city are left out.
        return "POI{" + poi_id + " " + displayname + " " + lat + "," + lng + "}";
    }
}
