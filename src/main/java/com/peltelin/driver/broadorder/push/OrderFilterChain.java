/*
 * Ordered list of OrderFilter objects. isFiltered asks each filter in insertion order and discards
 * on the first yes, while matchFilterResult returns the model of the first filter that matches a
 * request.
 */
package com.peltelin.driver.broadorder.push;

import com.peltelin.driver.broadorder.model.BroadOrder;
import com.peltelin.driver.broadorder.model.FilterOrder;
import com.peltelin.driver.broadorder.push.contract.OrderFilter;
import com.peltelin.driver.broadorder.push.filter.FilterModel;
import com.peltelin.driver.sdk.log.AppLogger;

import java.util.ArrayList;

public class OrderFilterChain {

    private ArrayList<OrderFilter> filters = new ArrayList();

    /**
     * Null is rejected with false. Duplicates are kept, so the same filter can be asked twice.
     */
    public synchronized boolean addFilter(OrderFilter filter) {
        if (filter == null) {
            return false;
        }
        return filters.add(filter);
    }

    /**
     * Null gives false; ArrayList.remove drops only the first equal entry.
     */
    public synchronized boolean removeFilter(OrderFilter filter) {
        if (filter == null) {
            return false;
        }
        return filters.remove(filter);
    }

    /**
     * A null order counts as discarded, and an empty chain lets every order through.
     */
    public boolean isFiltered(BroadOrder push) {
        if (push == null) {
            return true;
        }
        AppLogger.getInstance().log("isFilterOrder OrderId:" + push.mOid);
        if (filters.size() <= 0) {
            return false;
        }
        for (OrderFilter filter : filters) {
            if (filter.shouldDiscard(push)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null when the chain is empty or when no filter matches.
     */
    public FilterModel matchFilterResult(FilterOrder request) {
        if (filters.size() <= 0) {
            return null;
        }
        for (OrderFilter filter : filters) {
            if (filter.matchesFilter(request)) {
                return filter.getModel();
            }
        }
        return null;
    }
}
