/*
 * Base route fields: a public hint, plus protected text, road class and induce index for
 * subclasses.
 */
package com.didi.hawiinav.route;

public class RouteBase {
    public String naviHint = "";
    protected String naviText = "";
    protected int    roadClass;
    protected int    induceIndex;

    public void setInduceIndex(int idx) {
        this.induceIndex = idx;
    }
}
