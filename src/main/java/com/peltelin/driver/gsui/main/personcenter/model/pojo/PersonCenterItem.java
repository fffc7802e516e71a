/*
 * Row model with untyped driver info, tools and a view type.
 */
package com.peltelin.driver.gsui.main.personcenter.model.pojo;

public class PersonCenterItem {
    public static final int TYPE_HEADER = 3;
    public Object driverInfo;
    public Object tools;
    public int viewType;
}
