/*
 * Shows broadcast cards in a vertical RecyclerView, with an icon and text for the empty state and
 * the shared loading indicator from DriverServiceManager. Loading is driven by the base class: the
 * first visible view triggers onLazyLoad, which asks MsgListPresenter to load, and the presenter
 * then calls the show and hide methods here. In addition, onResume reloads whenever the fragment
 * is marked visible, and a RefreshEvent on EventBus reloads while the fragment is attached.
 */
package com.peltelin.driver.gsui.msg.mvp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.Keep;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.sdk.business.api.DriverServiceManager;
import com.peltelin.driver.R;
import com.peltelin.driver.gsui.main.homepage.adapter.HomeCardAdapter;
import com.peltelin.driver.gsui.main.homepage.model.CardModel;
import com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.manager.BroadcastCardManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 消息列表
 */
public class MsgListFragment extends BaseMvpFragment implements MsgContract.View2 {

    private MsgContract.Presenter presenter;
    private RecyclerView recyclerView;
    private ImageView emptyIcon;
    private TextView emptyText;
    private HomeCardAdapter adapter;

    public MsgListFragment() {
        super();
        // The presenter is built in the constructor, so it exists before any view; the
        // view-dependent methods below check their own fields instead.
        presenter = new MsgListPresenter(this);
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = inflater.inflate(R.layout.msg_list_pager, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered for the whole attach span and unregistered in onDetach, so refresh events may
        // arrive before createView has run; the null checks below then skip the view work.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    /**
     * EventBus finds this method by its annotation, and Keep stops code shrinking from renaming or
     * removing it. It calls onLazyLoad directly, bypassing the visibility gate, so a refresh
     * reloads even when the fragment is hidden.
     */
    @Subscribe
    @Keep
    public void onEvent(BroadcastCardManager.RefreshEvent event) {
        onLazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            // Passes the base class flag, which defaults to true, so a fragment without visibility
            // hints reloads on every resume, on top of the lazy load.
            presenter.refreshIfVisible(userVisible);
        }
    }

    @Override
    public void onLazyLoad() {
        if (presenter != null) {
            presenter.loadMessages();
        }
    }

    @Override
    public void onRevisit() {
        if (presenter != null) {
            presenter.onRevisit();
        }
    }

    @Override
    public void initViews(View view) {
        setupRecycler(view);
        emptyIcon = view.findViewById(R.id.msg_empty_icon);
        emptyText = view.findViewById(R.id.msg_empty_tv);
    }

    @Override
    public void showEmpty() {
        // Only emptyIcon is tested because initViews assigns both views together.
        if (emptyIcon != null) {
            emptyIcon.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideEmpty() {
        if (emptyIcon != null) {
            emptyIcon.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        DriverServiceManager.getInstance().showLoading();
    }

    @Override
    public void hideLoading() {
        DriverServiceManager.getInstance().hideLoading();
    }

    @Override
    public void showMessages(List<CardModel> messages) {
        if (adapter != null) {
            // setData is followed by a full redraw rather than per-item change notices.
            adapter.setData(messages);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A new adapter is created each time a view is created, so rows shown before onDestroyView are
     * not carried over; the next load fills it.
     */
    private void setupRecycler(View view) {
        recyclerView = view.findViewById(R.id.msg_list_pager_recycler);
        LinearLayoutManager llm = new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
        adapter = new HomeCardAdapter();
        recyclerView.setAdapter(adapter);
    }
}
