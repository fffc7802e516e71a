/*
 * Stand-in for the map business interface's page state (com.didi.mapbizinterface, not in the first
 * commit): the page each part of the app shows, by the part's key.
 */
package com.didi.mapbizinterface.page;

import com.peltelin.driver.ntrack.AppPage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PageStateManager {

    private static final PageStateManager INSTANCE = new PageStateManager();

    private final Map<Integer, AppPage> states = new ConcurrentHashMap<>();

    public static PageStateManager getInstance() {
        return INSTANCE;
    }

    public void setPageState(int key, AppPage page) {
        if (page == null) {
            states.remove(key);
        } else {
            states.put(key, page);
        }
    }

    /** The page the part of the key shows, OTHERS before it told one. */
    public AppPage getPageState(int key) {
        AppPage page = states.get(key);
        return page == null ? AppPage.OTHERS : page;
    }
}
