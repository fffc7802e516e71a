package com.peltelin.driver.broadorder.push.filter;

/**
 * A page that decides itself whether broadcast orders may reach it.
 */
public interface CarStatusChecker {

    /**
     * False makes CarStatusOrderFilter drop orders while this page is on top.
     */
    boolean isEnabled();
}
