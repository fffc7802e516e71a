/*
 * An empty package-private class that declares no fields or methods.
 */
package com.didi.sdk.business.api.broadorder;

class BroadOrderUtil {

}
