/*
 * Response model that fills a domain and its host list from a JSONObject by hand instead of
 * through annotations; hasHosts then reports whether parsing left a non-empty domain and at least
 * one host.
 */
package com.peltelin.driver.model;

import android.text.TextUtils;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.sdk.util.StringUtils;

import org.json.JSONObject;

public class DnsDomain extends BaseNetResponse {

    public String domain;
    public String[] host;

    // "host" holds the addresses separated by '|'
    public void parseFromJson(JSONObject jsonObject) {
        domain = jsonObject.optString("domain");
        String ips = jsonObject.optString("host");
        if (TextUtils.isEmpty(ips)) {
            host = new String[0];
        } else {
            // split takes a regex, so the bar is escaped; "a|b" gives {"a", "b"}, and trailing
            // empty pieces are dropped.
            host = ips.split("\\|");
        }
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public boolean hasHosts() {
        return !StringUtils.isEmpty(domain) && host != null && host.length > 0;
    }

}
