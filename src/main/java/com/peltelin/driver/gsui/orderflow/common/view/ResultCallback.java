/*
 * Single-method interface that hands an object of type T to its implementer.
 */
package com.peltelin.driver.gsui.orderflow.common.view;

public interface ResultCallback<T> {
    void setPresenter(T r);
}
