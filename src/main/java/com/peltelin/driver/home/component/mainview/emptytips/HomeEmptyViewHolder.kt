/*
 * Supplies the home list's empty-state row: build inflates layout_home_empty_view without
 * attaching it to the parent, and bind leaves the view untouched, so the row shows only its static
 * layout.
 */
package com.peltelin.driver.home.component.mainview.emptytips

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.peltelin.driver.R
import com.peltelin.driver.home.component.mainview.HomeListAdapter
import com.peltelin.driver.home.component.mainview.ItemData

class HomeEmptyViewHolder(itemView: View) : HomeListAdapter.AbsViewHolder(itemView) {

    companion object {
        fun build(layoutInflater: LayoutInflater, root: ViewGroup): HomeEmptyViewHolder {
            return HomeEmptyViewHolder(layoutInflater.inflate(R.layout.layout_home_empty_view, root, false))
        }
    }

    override fun bind(itemData: ItemData, position: Int) {

    }
}
