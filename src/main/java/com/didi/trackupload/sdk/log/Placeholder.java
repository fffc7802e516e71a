/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.didi.trackupload.sdk.log;

class Placeholder {

}
