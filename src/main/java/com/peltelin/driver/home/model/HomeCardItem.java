/*
 * Describes a home card by an integer view type, a title and an untyped payload.
 */
package com.peltelin.driver.home.model;

public interface HomeCardItem {

    int getViewType();

    String getTitle();

    Object getPayload();
}
