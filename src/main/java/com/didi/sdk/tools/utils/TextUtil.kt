/*
 * Turns server text into styled Android text in two ways. Brace markers can become HTML font and
 * strong tags that Html.fromHtml renders. Otherwise a marker symbol or a single brace pair is
 * found, and colour, relative or absolute size, or bold spans are set on a SpannableString. Most
 * entries first pass through isEmpty, so blank text and the literal "null" count as empty. The
 * -OrNull variants return null when nothing is styled, and their plain wrappers then fall back to
 * an unstyled copy of src or an empty string.
 */
package com.didi.sdk.tools.utils

import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

class TextUtil {
    companion object {
        /**
         * True for null, for whitespace-only text and for the four-character text "null", so " "
         * and "null" both count as empty.
         */
        @JvmStatic
        fun isEmpty(sequence: CharSequence?): Boolean {
            return sequence == null || sequence.isBlank() || "null" == sequence
        }

        @JvmStatic
        fun textEquals(sequence: CharSequence?, other: CharSequence?): Boolean {
            // Delegates to TextUtils.equals, which treats two nulls as equal.
            return TextUtils.equals(sequence, other)
        }

        @JvmStatic
        fun htmlText(src: String?, colorHex: String?): CharSequence? = htmlFormat(src, colorHex, false)

        /**
         * The text's HTML rendered; the server's highlight markers take the default highlight
         * colour. The context is the one the text is shown in.
         */
        @JvmStatic
        fun htmlText(src: String?, context: android.content.Context?): CharSequence? = htmlFormat(src, null, false)

        @JvmStatic
        fun htmlFormat(src: String?, colorHex: String?, isBold: Boolean): CharSequence? {
            // Empty input, including blank text or "null", is passed back as given, so callers may
            // get a plain String or null rather than rendered HTML.
            if (isEmpty(src)) {
                return src
            }
            return if (isBold) Html.fromHtml(highlightAndBoldHtml(src, colorHex)) else {
                Html.fromHtml(highlightHtml(src, colorHex))
            }
        }

        @JvmStatic
        fun highlightAndBoldHtml(src: String?, colorHex: String?): String? {
            if (isEmpty(src)) {
                return src
            }
            // Every { and } is replaced, not only matched pairs. Newlines become <br> because
            // Html.fromHtml treats raw line breaks as plain whitespace.
            return src!!.replace("{", "<strong><font color='${colorHex}'>").replace("}", "</font></strong>").replace("\n", "<br>")
        }

        @JvmStatic
        fun highlightHtml(src: String?, colorHex: String?): String? {
            if (isEmpty(src)) {
                return src
            }
            // Same replacement as the bold variant but without the strong tags: "a{b}" with "#f00"
            // becomes a<font color='#f00'>b</font>.
            return src!!.replace("{", "<font color='${colorHex}'>").replace("}", "</font>").replace("\n", "<br>")
        }

        @JvmStatic
        fun highlightText(src: String, symbol: String, highlightColor: Int): Spannable? {
            if (isEmpty(src) || isEmpty(symbol) || !src.contains(symbol)) {
                return SpannableString(if (isEmpty(src)) "" else src)
            }
            // Only the last occurrence is coloured: in "x-x" with symbol "x", only the range 2 to
            // 3 gets the span.
            val keywordPos = src.lastIndexOf(symbol)
            val spanText = SpannableString(src)
            if (keywordPos != -1) {
                spanText.setSpan(
                    ForegroundColorSpan(highlightColor), keywordPos,
                    keywordPos + symbol.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spanText
        }

        @JvmStatic
        fun smallText(src: String, symbol: String, scaledValue: Float): SpannableString? {
            // A null result means src or symbol is empty or symbol is absent, and the text is then
            // returned unstyled.
            val spanText = smallTextOrNull(src, symbol, scaledValue)
            if (spanText == null) {
                return SpannableString(if (isEmpty(src)) "" else src)
            }
            return spanText
        }

        @JvmStatic
        fun smallTextOrNull(src: String, symbol: String, scaledValue: Float): SpannableString? {
            if (isEmpty(src) || isEmpty(symbol) || !src.contains(symbol)) {
                return null
            }
            // The first occurrence anchors the span, which runs from just after the symbol to the
            // end. "12.50" with "." scales "50" at 3 to 5, while the symbol keeps its size.
            val keywordPos = src.indexOf(symbol)
            if (keywordPos != -1) {
                val spanText = SpannableString(src)
                spanText.setSpan(
                    RelativeSizeSpan(scaledValue), keywordPos + symbol.length,
                    src.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                return spanText
            }
            return null
        }

        @JvmStatic
        fun targetSmallText(src: String, symbol: String, scaledValue: Float): SpannableString? {
            val spanText = targetSmallTextOrNull(src, symbol, scaledValue)
            if (spanText == null) {
                return SpannableString(if (isEmpty(src)) "" else src)
            }
            return spanText
        }

        @JvmStatic
        fun targetSmallTextOrNull(src: String, symbol: String, scaledValue: Float): SpannableString? {
            if (isEmpty(src) || isEmpty(symbol) || !src.contains(symbol)) {
                return null
            }
            // Unlike smallTextOrNull, only the last occurrence of the symbol itself is scaled, not
            // the text after it.
            val startPos = src.lastIndexOf(symbol)
            if (startPos != -1) {
                val spanText = SpannableString(src)
                spanText.setSpan(
                    RelativeSizeSpan(scaledValue), startPos, startPos + symbol.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                return spanText
            }
            return null
        }

        @JvmStatic
        fun applyTargetSmallText(
            string: SpannableString?,
            src: String,
            symbol: String,
            scaledValue: Float
        ): SpannableString? {
            string ?: return null
            if (isEmpty(src) || isEmpty(symbol) || !src.contains(symbol)) {
                return string
            }
            // Positions are found in src but set on string, so src must hold the same text or
            // setSpan can receive out-of-range indices.
            val startPos = src.lastIndexOf(symbol)
            if (startPos != -1) {
                // The span is added to the caller's object in place, so each call adds one more
                // span.
                string.setSpan(
                    RelativeSizeSpan(scaledValue), startPos, startPos + symbol.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            return string
        }

        @JvmStatic
        fun sizedText(src: String?, color: Int): CharSequence? {
            // Only the colour is applied, since a size of 0 and bold false leave the other spans
            // off.
            return formatSpanText(src, 0, color, false)
        }

        @JvmStatic
        fun boldText(src: String?): CharSequence? {
            return formatSpanText(src, 0, 0, true)
        }

        /**
         * Styles the single part wrapped in `{}` and removes the braces; input without exactly one
         * `{...}` pair is returned unchanged.
         */
        @JvmStatic
        fun formatSpanText(src: String?, value: Int, color: Int, bold: Boolean): CharSequence? {
            if (src == null) return null

            val leftCount = src.count { it == '{' }
            val rightCount = src.count { it == '}' }
            // Requires exactly one { and one }, with { first. Input such as "a}b{c" or "{a}{b}"
            // comes back unchanged as the original String.
            if (leftCount != 1 || rightCount != 1 || src.indexOf('{') >= src.indexOf('}')) {
                return src
            }
            val start = src.indexOf('{')
            val end = src.indexOf('}')
            // Removing the { shifts everything after it left by one, so the closing index becomes
            // end - 1. For "a{bc}d", start is 1 and end is 4, and the span 1 to 3 covers "bc" in
            // "abcd".
            val spanText = SpannableString(src.replace("{", "").replace("}", ""))
            // A colour of 0 means no colour, so fully transparent black cannot be requested here.
            if (color != 0) {
                spanText.setSpan(
                    ForegroundColorSpan(color), start, end - 1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            if (bold) {
                spanText.setSpan(StyleSpan(Typeface.BOLD), start, end - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            if (value > 0) {
                // The size is in dip because the second argument is true; a value of 0 or below
                // skips it.
                spanText.setSpan(AbsoluteSizeSpan(value, true), start, end - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            return spanText
        }

        @JvmStatic
        fun highlightScaledText(
            src: String,
            symbol: String,
            highlightColor: Int,
            scaledValue: Float
        ): Spannable? {
            if (isEmpty(src) || isEmpty(symbol) || !src.contains(symbol)) {
                return SpannableString(if (isEmpty(src)) "" else src)
            }
            // Colour and scale both cover the last occurrence, with the same exclusive bounds.
            val keywordPos = src.lastIndexOf(symbol)
            if (keywordPos != -1) {
                val spanText = SpannableString(src)
                spanText.setSpan(
                    ForegroundColorSpan(highlightColor), keywordPos,
                    keywordPos + symbol.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanText.setSpan(
                    RelativeSizeSpan(scaledValue), keywordPos, keywordPos + symbol.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                return spanText
            }
            return SpannableString(if (isEmpty(src)) "" else src)
        }
    }
}
