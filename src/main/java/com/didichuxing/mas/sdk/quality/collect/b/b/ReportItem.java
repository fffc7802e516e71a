/*
 * One report entry with a name, a value and tags parsed from a comma-separated string.
 */
package com.didichuxing.mas.sdk.quality.collect.b.b;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReportItem {

    private String name;
    private String value;
    private List<String> tags;

    ReportItem(String name, String value, String tags) {

        this.name = name;
        this.value = value;

        // Null or empty tags give an empty ArrayList; otherwise the string is trimmed, upper-cased
        // and split on commas, so " a,b " becomes [A, B]. The Arrays.asList result is fixed-size,
        // unlike the empty-list branch.
        if (tags == null || tags.equals("")) {
            this.tags = new ArrayList<>();
        } else {
            this.tags = Arrays.asList(tags.trim().toUpperCase().split(","));
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

}
