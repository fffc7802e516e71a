/*
 * Mutable batch of ReportItem entries plus a count; addItem builds each item from raw strings and
 * setItems replaces the whole list.
 */
package com.didichuxing.mas.sdk.quality.collect.b.b;

import java.util.ArrayList;
import java.util.List;

public class ReportBatch {

    /**
     * Set only through setCount; addItem does not update it.
     */
    private int count;
    private List<ReportItem> items = new ArrayList<>();

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ReportItem> getItems() {
        return items;
    }

    public void setItems(List<ReportItem> items) {
        this.items = items;
    }

    public void addItem(String eventType, String value, String tags) {
        items.add(new ReportItem(eventType, value, tags));
    }

}
