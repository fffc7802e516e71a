/*
 * Callback the cache manager fires whenever a clip starts or its entries are removed.
 */
package com.peltelin.driver.gsui.msg.cache;

public interface CacheListener {
    /**
     * 数据变化
     */
    void onDataChanged();
}
