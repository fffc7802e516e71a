/*
 * Holder for a message card that shows a title, content, push time and an unread dot. setCardView
 * looks up these views, bindListeners makes the root view clickable, and setCardEntity refreshes
 * each part whenever an entity is set. A card click records a click event and marks an unread card
 * as read through BroadcastCardManager.
 */
package com.peltelin.driver.gsui.main.homepage.holder;

import android.view.View;
import android.widget.TextView;

import com.peltelin.driver.R;
import com.peltelin.driver.gsui.msg.util.TextColorUtil;
import com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.manager.BroadcastCardManager;
import com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db.BroadcastCardEntity;
import com.peltelin.driver.gsui.main.homepage.view.MsgCardContentView;
import com.peltelin.driver.gsui.main.homepage.view.MsgCardTitleView;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.sdk.util.TimeUtil;
import com.peltelin.driver.util.EventTracker;

public class MsgCardHolder extends BaseCardHolder {
    protected View rootView;
    protected View readStatusView;
    protected TextView timeView;
    protected TextView contentView;
    protected TextView titleView;
    private MsgCardTitleView titleContainer;

    @Override
    public void bindListeners() {
        // This runs inside the base constructor right after setCardView, so rootView is already
        // set.
        this.rootView.setOnClickListener(this);
    }

    public MsgCardHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setCardView(View view) {
        this.rootView = view;
        this.readStatusView = view.findViewById(R.id.readStatusIv);
        this.timeView = (TextView) view.findViewById(R.id.tv_card_common_time);
        // The content text sits inside MsgCardContentView and the title inside MsgCardTitleView.
        // The layout must contain all of these ids, or the lookups fail here.
        this.contentView = (TextView) ((MsgCardContentView) view.findViewById(R.id.msg_card_content_view)).findViewById(R.id.tv_card_common_content);
        this.titleContainer = (MsgCardTitleView) view.findViewById(R.id.msg_card_title_view);
        this.titleView = (TextView) this.titleContainer.findViewById(R.id.tv_card_common_first_title);
    }

    @Override
    public void setCardEntity(BroadcastCardEntity cardEntity) {
        super.setCardEntity(cardEntity);
        // Only an mRead value of 1 hides the unread dot; 0 or any other value shows it.
        this.readStatusView.setVisibility(cardEntity.mRead == 1 ? 8 : 0);
        bindTitle(cardEntity);
        bindTime(cardEntity);
        bindContent(cardEntity);
    }

    @Override
    protected void onCardClick(View v, BroadcastCardEntity cardEntity) {
        super.onCardClick(v, cardEntity);
        EventTracker.trackClick();
        // The dot is hidden at once and the read state is stored through the manager. A card that
        // is already read skips both steps.
        if (cardEntity.mRead != 1) {
            this.readStatusView.setVisibility(8);
            BroadcastCardManager.markRead(cardEntity);
        }
    }

    private void setTitleTextSize(int size) {
        if (this.titleView != null) {
            this.titleView.setTextSize(size);
        }
    }

    private void setTitleMaxEms(int ems) {
        if (this.titleView != null) {
            this.titleView.setMaxEms(ems);
        }
    }

    private void bindTitle(BroadcastCardEntity cardEntity) {
        if (this.titleView != null) {
            // An empty title hides the view (GONE), so it takes up no space.
            if (StringUtils.isEmpty(cardEntity.mTitle)) {
                this.titleView.setVisibility(8);
                return;
            }
            this.titleView.setVisibility(0);
            this.titleView.setText(cardEntity.mTitle);
        }
    }

    private void bindContent(BroadcastCardEntity cardEntity) {
        if (this.contentView != null) {
            this.contentView.setVisibility(0);
            // Empty text hides the content; otherwise the text passes through
            // TextColorUtil.colorText before it is displayed.
            if (StringUtils.isEmpty(cardEntity.mText)) {
                this.contentView.setVisibility(8);
                return;
            }
            this.contentView.setVisibility(0);
            this.contentView.setText(TextColorUtil.colorText(cardEntity.mText));
        }
    }

    private void bindTime(BroadcastCardEntity cardEntity) {
        if (this.timeView != null) {
            // mPushTime is in seconds and is converted to milliseconds here; the 1000L literal
            // keeps the product in long arithmetic. The pattern gives the month, the day and a
            // 24-hour time.
            String timeStr = TimeUtil.formatTime(cardEntity.mPushTime * 1000L, "MM月dd日 HH:mm");
            // A zero push time hides the time view whatever the formatter returns for it.
            if (StringUtils.isEmpty(timeStr) || cardEntity.mPushTime == 0) {
                this.timeView.setVisibility(8);
                return;
            }
            this.timeView.setVisibility(0);
            this.timeView.setText(timeStr);
        }
    }
}
