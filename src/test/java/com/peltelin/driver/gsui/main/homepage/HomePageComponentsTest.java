package com.peltelin.driver.gsui.main.homepage;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.presenter.MsgCardPresenter;
import com.peltelin.driver.gsui.main.homepage.component.servicelabelcomp.view.ShapeDrawableIndicator;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Parts of the home page. */
@RunWith(RobolectricTestRunner.class)
public class HomePageComponentsTest {

    @Test
    public void msgCardsListenAgainWhenThePageComesBack() {
        MsgCardPresenter presenter = new MsgCardPresenter(RuntimeEnvironment.getApplication());
        presenter.initPresenter();
        presenter.onStop();
        presenter.onStart();
        assertTrue(EventBus.getDefault().isRegistered(presenter));
        presenter.onStop();
    }

    @Test
    public void anIndicatorWithoutDrawablesIsMadeAndMeasured() {
        ShapeDrawableIndicator indicator = new ShapeDrawableIndicator(RuntimeEnvironment.getApplication());
        indicator.onPageChanged(3, 0);
        indicator.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }
}
