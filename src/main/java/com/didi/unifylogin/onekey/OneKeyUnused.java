/*
 * Empty class declaring no fields or methods, so instances hold no state.
 */
package com.didi.unifylogin.onekey;

public class OneKeyUnused {

}
