/*
 * Stand-in for the face SDK base library's BaseInnerResult: base of the business results carried
 * inside a NewBaseResult.
 */
package com.didichuxing.dfbasesdk.data;

import java.io.Serializable;

public class BaseInnerResult implements Serializable {
}
