/*
 * Gives any nullable CharSequence the TextUtil check, which treats blank text and the literal
 * "null" as empty.
 */
package com.didi.sdk.tools.utils

fun CharSequence?.isNullOrEmpty() = TextUtil.isEmpty(this)
