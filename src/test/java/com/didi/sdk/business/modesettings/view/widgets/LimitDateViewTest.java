/*
 * Gives the limit-date view one traffic-control item that has a title but no control times. It
 * then checks, through the adapter's first row, that the title text view shows that title.
 */
package com.didi.sdk.business.modesettings.view.widgets;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.didi.sdk.business.modesettings.R;
import com.didi.sdk.business.modesettings.model.FiterOrder;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LimitDateViewTest {

    @Test
    public void itemWithoutControlTimesIsShownWithItsTitle() {
        LimitDateView view = new LimitDateView(RuntimeEnvironment.getApplication());
        FiterOrder.TrafficControlItemData item = new FiterOrder.TrafficControlItemData();
        item.title = "北京限行";
        ArrayList<FiterOrder.TrafficControlItemData> items = new ArrayList<>();
        items.add(item);
        view.setItems(items);

        // Null as the convertView asks the adapter for a newly built row instead of a reused one.
        View row = view.adapter.getView(0, null, null);
        assertEquals("北京限行", ((TextView) row.findViewById(R.id.mode_setting_limit_title_tv)).getText().toString());
    }
}
