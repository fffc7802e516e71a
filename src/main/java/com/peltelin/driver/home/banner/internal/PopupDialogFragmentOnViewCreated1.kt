/*
 * Function object routing a boolean close request to the popup dialog: true closes all, false
 * closes one.
 */
package com.peltelin.driver.home.banner.internal

internal class PopupDialogFragmentOnViewCreated1(
    private val outer: PopupDialogFragment
) : Function1<Boolean, Unit> {
    override fun invoke(closeAll: Boolean) {
        if (closeAll) {
            outer.closeAll()
        } else {
            outer.close()
        }
    }
}
