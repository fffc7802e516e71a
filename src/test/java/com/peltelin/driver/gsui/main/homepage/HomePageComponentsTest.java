/*
 * Tests home page pieces one by one under Robolectric: the message card presenter's event-bus
 * registration across stop and start, the page indicator's measuring with and without drawables,
 * the card adapter's insert notifications, and the normal message card's tag.
 */
package com.peltelin.driver.gsui.main.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.peltelin.driver.R;
import com.peltelin.driver.gsui.main.homepage.adapter.HomeCardAdapter;
import com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.presenter.MsgCardPresenter;
import com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.view.IMsgCardView;
import com.peltelin.driver.gsui.main.homepage.component.servicelabelcomp.view.ShapeDrawableIndicator;
import com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db.BroadcastCardEntity;
import com.peltelin.driver.gsui.main.homepage.model.CardModel;
import com.peltelin.driver.home.component.mainview.viewholder.msg.HomeNormalMsgViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Parts of the home page. */
@RunWith(RobolectricTestRunner.class)
public class HomePageComponentsTest {

    @Test
    public void msgCardsListenAgainWhenThePageComesBack() throws Exception {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        MsgCardPresenter presenter = new MsgCardPresenter(RuntimeEnvironment.getApplication());
        presenter.setView(new IMsgCardView() {
            public RecyclerView getRecyclerView() { return list; }
            public View getView() { return list; }
        });
        presenter.initPresenter();
        // Stopping and then starting again is the page leaving and coming back; the assertion is
        // that start registers the presenter again.
        presenter.onStop();
        presenter.onStart();
        assertTrue(EventBus.getDefault().isRegistered(presenter));
        // Stops again so the presenter leaves the default event bus before the test ends.
        presenter.onStop();
        // the start's refresh fills the list before the test ends
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void anIndicatorWithoutDrawablesIsMadeAndMeasured() {
        ShapeDrawableIndicator indicator = new ShapeDrawableIndicator(RuntimeEnvironment.getApplication());
        // Three dots with the first selected and no drawables given; the test passes if measuring
        // does not throw.
        indicator.onPageChanged(3, 0);
        indicator.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }

    @Test
    public void anIndicatorIsAsWideAsItsNormalDotsAndItsSelectedOne() {
        ShapeDrawableIndicator indicator = new ShapeDrawableIndicator(RuntimeEnvironment.getApplication(),
                R.drawable.ic_reward_sign_flag, R.drawable.ic_home_loc_refresh);
        indicator.onPageChanged(3, 0);
        indicator.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int normal = indicator.getResources().getDrawable(R.drawable.ic_reward_sign_flag).getIntrinsicWidth();
        int selected = indicator.getResources().getDrawable(R.drawable.ic_home_loc_refresh).getIntrinsicWidth();
        // Three dots give two normal dots, one selected dot and two gaps. For example, widths 20
        // and 30 with a space of 8 give 40 + 30 + 16 = 86.
        assertEquals(2 * normal + selected + 2 * indicator.getIndicatorConfig().getIndicatorSpace(),
                indicator.getMeasuredWidth());
    }

    @Test
    public void cardsAddedToTheAdapterAreReportedAsInserted() {
        HomeCardAdapter adapter = new HomeCardAdapter();
        List<String> events = new ArrayList<>();
        // changed events are recorded too, so an unexpected change notification would break the
        // list comparison.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            public void onItemRangeInserted(int start, int count) { events.add("inserted " + start + "+" + count); }
            public void onItemRangeChanged(int start, int count) { events.add("changed " + start + "+" + count); }
        });
        adapter.addItem(new CardModel());
        adapter.addItem(new CardModel());
        adapter.insertItem(1, new CardModel());
        adapter.insertItems(1, Arrays.asList(new CardModel(), new CardModel()));
        // On an empty adapter the first addItem inserts at 0 and the second at 1. insertItem(1)
        // inserts one at 1, and insertItems(1, two cards) inserts two at 1.
        assertEquals(Arrays.asList("inserted 0+1", "inserted 1+1", "inserted 1+1", "inserted 1+2"), events);
    }

    @Test
    public void aNormalMessageCardShowsItsTag() {
        // Built with a null parent; setting a tag text and refreshing must make the label view
        // visible.
        HomeNormalMsgViewHolder holder = HomeNormalMsgViewHolder.Companion.build(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), null);
        BroadcastCardEntity msg = new BroadcastCardEntity();
        msg.mTag = new BroadcastCardEntity.Tag();
        msg.mTag.mText = "New";
        holder.refresh(msg);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.msg_card_label_view).getVisibility());
    }
}
