/*
 * Extension helpers that turn resource ids into strings, colors, drawables, pixel sizes and
 * inflated views, and that fetch ViewModels. Resource lookups go through
 * SpiDepsApi.getAppContext(), while both inflate helpers share one lazily built LayoutInflater.
 * The extensions are class members, so callers need an instance in scope, for example through
 * with(...).
 */
package com.didi.sdk.foundation.tools

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ExtFunctionUtil {

    companion object {

        @JvmStatic
        private val layoutInflater by lazy { LayoutInflater.from(SpiDepsApi.getAppContext()) }
    }

    fun Int.getAsString(): String {
        // Ids of zero or below return an empty string rather than attempting a lookup.
        return if (this <= 0) "" else SpiDepsApi.getAppContext().getString(this)
    }

    fun Int.getAsString(vararg params: Any?): String {
        return if (this <= 0) "" else SpiDepsApi.getAppContext().resources.getString(this, *params)
    }

    @ColorInt
    fun Int.getAsColor(): Int {
        // Non-positive ids yield 0 instead of a resource lookup.
        return if (this <= 0) 0 else SpiDepsApi.getAppContext().resources.getColor(this)
    }

    @ColorInt
    fun String?.parseAsColor(@ColorInt default: Int = 0): Int {
        if (this == null) return default
        // Color.parseColor throws on malformed input, which runCatching turns into the default.
        return runCatching { Color.parseColor(this) }.getOrDefault(default)
    }

    fun Int.getAsDrawable(): Drawable {
        return SpiDepsApi.getAppContext().resources.getDrawable(this)
    }

    fun Int.getAsPixels(): Int {
        return SpiDepsApi.getAppContext().resources.getDimensionPixelSize(this)
    }

    fun Number.dp2px(): Int {
        // Uses system display metrics, so 10 at density 2.0 gives 20, truncated toward zero.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics).toInt()
    }

    fun Int.inflate(parent: ViewGroup? = null, attachToParent: Boolean = false) =
        layoutInflater.inflate(this, parent, attachToParent)

    fun <T : View> ViewGroup.inflate(@LayoutRes layout: Int, attachToParent: Boolean = false): T {
        @Suppress("UNCHECKED_CAST")
        return layoutInflater.inflate(layout, this, attachToParent) as T
    }

    inline fun <reified T : ViewModel> getViewModel(owner: ViewModelStoreOwner, configLiveData: T.() -> Unit = {}): T {
        // configLiveData runs on every call, even when the provider returns an existing instance.
        return ViewModelProvider(owner).get(T::class.java).apply { configLiveData() }
    }

    inline fun <reified T : ViewModel> ViewModelStoreOwner.getSelfViewModel(configLiveData: T.() -> Unit = {}): T {
        return ViewModelProvider(this).get(T::class.java).apply { configLiveData() }
    }
}
