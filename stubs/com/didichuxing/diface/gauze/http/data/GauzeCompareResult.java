/*
 * Stand-in for the mask-check SDK's compare result.
 */
package com.didichuxing.diface.gauze.http.data;

public class GauzeCompareResult {
    public boolean pass;
    public String message;
}
