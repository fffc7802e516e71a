/*
 * Supplies loading dialogs: when dimming is requested it uses the default constructor, otherwise
 * the KfDialogWithoutDim style.
 */
package com.didi.sdk.tools.widgets.loading

import android.content.Context
import com.didi.sdk.business.view.R

class DefaultKfLoadingDialogFactory : KfLoadingDialogFactory {

    override fun create(context: Context, dimEnable: Boolean): KfLoadingDialog {
        return if (dimEnable) KfLoadingDialog(context)
        else KfLoadingDialog(context, R.style.KfDialogWithoutDim)
    }
}
