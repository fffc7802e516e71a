/*
 * Layout holding the message-card list. getLayoutId names layout_msg_card_list, and onViewCreated
 * looks up the RecyclerView by id and keeps it for the presenter.
 */
package com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.peltelin.driver.R;
import com.peltelin.driver.gsui.base.BaseLayout;

public class MsgCardView extends BaseLayout implements IMsgCardView {

    private RecyclerView recyclerView;


    public MsgCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MsgCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgCardView(Context context) {
        super(context);
    }

    @Override
    protected void onViewCreated() {

        // Until this runs, getRecyclerView returns null. setupRecyclerView tolerates that by
        // skipping setup.
        recyclerView = (RecyclerView)findViewById(R.id.msg_card_recyclerview);

    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_msg_card_list;
    }

    @Override
    public View getView() {
        // The layout itself is the view handed to the MVP framework.
        return this;
    }
}
