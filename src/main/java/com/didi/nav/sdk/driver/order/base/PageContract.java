package com.didi.nav.sdk.driver.order.base;

/**
 * What a page widget tells its page.
 */
public interface PageContract {

    /**
     * Implemented by the page. The base widget and callback presenters hold it as their listener.
     */
    interface PageListener {
        /** The widget's top edge moved: the map keeps its content below it. */
        void updateTopMargin(int top);

        /** The widget's bottom part changed height: the map keeps its content above it. */
        void updateBottomMargin(int bottom);
    }
}
