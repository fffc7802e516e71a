package com.didi.unifylogin.base.net.pojo.response;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the list of countries a phone may belong to.
 */
public class CountryListResponse extends BaseResponse {
    /**
     * Null, not empty, when the answer has no countries.
     */
    public List<CountryRule> countries;

    public static class CountryRule implements Serializable {
        public int country_id;
        /**
         * A string, so a leading zero or plus sign survives parsing.
         */
        public String calling_code;
        public String name;
        public String format;
    }
}
