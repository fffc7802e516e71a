/*
 * Presents message cards in the view's RecyclerView and keeps them refreshed. Creation sets up a
 * vertical layout with a shared MsgCardAdapter, registers this presenter on the default EventBus
 * and adds a MsgCardStore listener to PushMessageDispatcher. Stopping removes both. Each start and
 * each BroadcastCardManager.RefreshEvent hands a MsgCardRefreshTask to
 * ScheduleHelper.executeBackground. That task stores the loaded cards in msgCards and posts a
 * MsgCardUpdateTask through MainThreadUtils, which pushes them into the adapter. The update task
 * reads the adapter field directly, so setupRecyclerView or addHeaderView must have created it
 * before a refresh finishes.
 */
package com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.presenter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peltelin.driver.gsui.main.homepage.adapter.MsgCardAdapter;
import com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.manager.BroadcastCardManager;
import com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.view.IMsgCardView;
import com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db.MsgCardStore;
import com.peltelin.driver.gsui.main.homepage.model.CardModel;
import com.peltelin.driver.push.dispatch.PushMessageDispatcher;
import com.peltelin.driver.sdk.mvp.IPresenter;
import com.peltelin.driver.sdk.a.ScheduleHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MsgCardPresenter extends IPresenter<IMsgCardView> {

    /**
     * Listener registered with PushMessageDispatcher. The same instance must reach removeListener
     * for stopPolling to undo startPolling.
     */
    private MsgCardStore refreshTask = new MsgCardStore();

    /**
     * Written by MsgCardRefreshTask with the result of BroadcastCardManager.getCardsWithLimit and
     * read by MsgCardUpdateTask. Each refresh replaces the reference rather than editing the list.
     */
    List<CardModel> msgCards = new ArrayList<>();
    /**
     * Created lazily by addHeaderView or setupRecyclerView, whichever runs first, so the header
     * and the list share one adapter.
     */
    MsgCardAdapter adapter;

    /**
     * Upper bound passed to BroadcastCardManager.getCardsWithLimit on every refresh.
     */
    int pageSize = 100;

    public MsgCardPresenter(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle arguments) {
        super.onCreate(arguments);
        // This registers on EventBus before onStart runs. onStart then sees isRegistered as true
        // and only requests cards, so creation does not register or start polling twice.
        initPresenter();
        placeholder();
    }

    public void initPresenter() {
        setupRecyclerView();
        EventBus.getDefault().register(this);
        startPolling();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStop unregisters and stops polling; a start after it registers and polls again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            startPolling();
        }
        // Runs on every start, including the first, so the list loads without waiting for a
        // RefreshEvent.
        requestMsgCards();
    }

    private void placeholder() {

    }

    private void requestMsgCards() {

        // The task keeps this presenter, writes msgCards and then posts the adapter update.
        ScheduleHelper.getInstance().executeBackground(new MsgCardRefreshTask(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops polling before unregistering, the reverse of the order used in initPresenter.
        stopPolling();
        EventBus.getDefault().unregister(this);
    }

    public void setupRecyclerView() {

        final LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

        // Without a view or a RecyclerView nothing is installed and no adapter is made here. The
        // adapter stays null unless addHeaderView made one.
        if(mView !=null){
            if(mView.getRecyclerView()!=null){
                mView.getRecyclerView().setLayoutManager(layoutManager);

                if (adapter == null) {
                    adapter = new MsgCardAdapter();
                }

                mView.getRecyclerView().setAdapter(adapter);
            }
        }
    }

    public void addHeaderView(View view) {
        // The home page adds the header while binding, before the page lifecycle creates this
        // presenter; the adapter made here is the one setupRecyclerView installs later.
        if (adapter == null) {
            adapter = new MsgCardAdapter();
        }
        adapter.setHeaderView(view);
    }

    private void startPolling() {
        // The 90000 argument is passed unchanged to both addListener and removeListener, so change
        // both together.
        PushMessageDispatcher.getInstance().addListener(refreshTask, 90000);
    }

    private void stopPolling() {
        PushMessageDispatcher.getInstance().removeListener(refreshTask,
                90000);
    }

    @Subscribe
    @Keep
    public void onEvent(BroadcastCardManager.RefreshEvent refreshEvent) {
        requestMsgCards();
    }
}
