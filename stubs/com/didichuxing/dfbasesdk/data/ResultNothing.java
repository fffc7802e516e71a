/*
 * Stand-in for the face SDK base library's ResultNothing: a business result without content.
 */
package com.didichuxing.dfbasesdk.data;

public class ResultNothing extends BaseInnerResult {
}
