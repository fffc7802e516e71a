/*
 * Stand-in for the mask-check SDK's guide result.
 */
package com.didichuxing.diface.gauze.http.data;

public class GauzeGuideResult {
    public boolean needCheck;
    public String title;
}
