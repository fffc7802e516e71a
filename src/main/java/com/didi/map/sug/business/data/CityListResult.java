package com.didi.map.sug.business.data;

import java.util.List;

/**
 * The city list with its version; a request with the current version gets no cities.
 */
public class CityListResult {

    public int errno;
    public String errmsg;
    public int version;
    /**
     * Carries no cities when the requested version is current, so a missing list is not an empty
     * city set.
     */
    public List<City> cities;

    public static class City {
        public int cityId;
        public String name;
        public double lat;
        public double lng;
    }
}
