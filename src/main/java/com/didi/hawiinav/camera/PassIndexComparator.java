/*
 * Orders RouteParser.RouteDestination objects by ascending destNo so that RouteParser can line up
 * destinations with pass points in order.
 */
package com.didi.hawiinav.camera;

import java.util.Comparator;

class PassIndexComparator implements Comparator {
    final RouteParser parser;

    PassIndexComparator(RouteParser routeParser) {
            parser = routeParser;
        }

    @Override
    public int compare(Object object1, Object object2) {
        return compareDestNo(((RouteParser.RouteDestination) object1),
                ((RouteParser.RouteDestination) object2));
    }

    public int compareDestNo(RouteParser.RouteDestination routeDestination1,
                             RouteParser.RouteDestination routeDestination2) {
        // Subtracts the two numbers, so destNo 3 against 1 gives 2 and puts the 1 first.
        return (routeDestination1.destNo) - (routeDestination2.destNo);
    }

    }
