/*
 * Pairs the message list view, which only shows or hides loading, the empty state and cards, with
 * the presenter that decides when to load. MsgListFragment and MsgListPresenter implement the two
 * sides.
 */
package com.peltelin.driver.gsui.msg.mvp;

import android.view.View;

import com.peltelin.driver.gsui.main.homepage.model.CardModel;

import java.util.List;

public interface MsgContract {

    interface View2 {
        void initViews(View view);

        void showEmpty();

        void hideEmpty();

        void showLoading();

        void hideLoading();

        void showMessages(List<CardModel> list);

        void refreshList();

    }

    interface Presenter {
        void refreshIfVisible(boolean visibility);

        void detachView();

        void loadMessages();

        void onRevisit();
    }
}
