/*
 * Lets the presenter show a chosen destination place or clear the current one.
 */
package com.didi.sdk.business.modesettings.dest

import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.modesettings.view.base.IModeView

interface IDestView : IModeView<DestPresenter> {
    fun updateDest(poi: MapServiceProvider.Poi?)
    fun clearDestination()
}
