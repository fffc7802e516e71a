package com.peltelin.driver.sdk.widget.titlebar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.peltelin.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TitleBarTest {

    @Test
    public void backAndRightSlotsShowOnlyWithTheirListeners() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TitleBar bar = new TitleBar(activity);
        int[] clicks = {0};
        // A back listener puts the default left view in the left slot. Right text with a null
        // listener still leaves the right slot INVISIBLE.
        bar.setTitle("Orders", v -> clicks[0]++, "Help", null);

        assertEquals("Orders", bar.getTitle());
        ViewGroup left = bar.findViewById(R.id.layout_top_back);
        assertTrue(left.getChildAt(0) instanceof DefaultTitleLeftView);
        left.performClick();
        assertEquals(1, clicks[0]);
        assertEquals(View.INVISIBLE, bar.findViewById(R.id.layout_top_right).getVisibility());

        // A null title removes the middle slot (GONE). A null back listener only hides the left
        // slot (INVISIBLE), which keeps its space.
        bar.setTitle(null, null, "Help", v -> { });
        assertEquals(View.GONE, bar.findViewById(R.id.layout_top_middle).getVisibility());
        assertEquals(View.INVISIBLE, left.getVisibility());
        assertEquals(View.VISIBLE, bar.findViewById(R.id.layout_top_right).getVisibility());
    }
}
