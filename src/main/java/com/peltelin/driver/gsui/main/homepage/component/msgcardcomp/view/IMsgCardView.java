/*
 * View contract for the message-card list. The presenter needs only the RecyclerView, which may be
 * null and is null-checked there.
 */
package com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.view;

import androidx.recyclerview.widget.RecyclerView;

import com.peltelin.driver.sdk.mvp.MvpView2;

public interface IMsgCardView extends MvpView2 {
    RecyclerView getRecyclerView();

}
