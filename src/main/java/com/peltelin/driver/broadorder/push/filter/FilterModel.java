package com.peltelin.driver.broadorder.push.filter;

/**
 * What a filter of the chain reports when it matches: its name and why it drops orders.
 */
public class FilterModel {
    /**
     * When built by BaseOrderFilter, this is the filter's simple class name.
     */
    public final String name;
    public final String reason;

    public FilterModel(String name, String reason) {
        this.name = name;
        this.reason = reason;
    }
}
