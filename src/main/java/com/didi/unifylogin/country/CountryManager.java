package com.didi.unifylogin.country;

import com.didi.unifylogin.base.net.pojo.response.CountryListResponse;

/**
 * The country the phone is entered for; mainland China until the service names another.
 */
public class CountryManager {
    /**
     * One instance per process, shared by all pages.
     */
    private static final CountryManager INSTANCE = new CountryManager();
    private final CountryListResponse.CountryRule china = new CountryListResponse.CountryRule();
    private CountryListResponse.CountryRule current;

    private CountryManager() {
        china.country_id = 86;
        china.calling_code = "+86";
        china.name = "中国";
        china.format = "XXX XXXX XXXX";
        current = china;
    }

    public static CountryManager getInstance() {
        return INSTANCE;
    }

    public CountryListResponse.CountryRule getCountryRule() {
        return current;
    }

    /** The rule of the country id, or null for one this app does not know. */
    public CountryListResponse.CountryRule getCountryRule(int countryId) {
        // Only 86 is known. Any other id returns null, even if it is the current country's.
        return countryId == china.country_id ? china : null;
    }

    public void setCountry(CountryListResponse.CountryRule rule) {
        // Null is ignored, so current is never null.
        if (rule != null) {
            current = rule;
        }
    }
}
