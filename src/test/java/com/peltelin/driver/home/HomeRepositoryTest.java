/*
 * Checks HomeRepository's request passes against the local server routes. Actions are bit flags
 * given to sendAction, and every pass delivers one HomePageInfo to the callback, which collects
 * them in answers. Other tests cover a cleared older HomeViewModel, HomeView swapping its fragment
 * when the registration status changes, and the home list closing the loading spinner.
 */
package com.peltelin.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.didi.sdk.business.api.DriverServiceManager;
import com.didi.sdk.business.view.BaseRawActivity;
import com.peltelin.driver.home.component.mainview.HomeFragmentOnCreateViewListener;
import com.peltelin.driver.home.component.mainview.HomeListAdapter;
import com.peltelin.driver.home.component.mainview.ItemListObserver;
import com.peltelin.driver.home.model.HomePageInfo;
import com.peltelin.driver.nmodel.NIndexMenuResponse;

import localserver.AppRoutes;
import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** The home page's request passes, against the program's API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeRepositoryTest {

    /**
     * Callbacks may arrive off the test thread while waitFor reads the size, so a thread-safe list
     * holds them.
     */
    private final List<HomePageInfo> answers = new CopyOnWriteArrayList<>();

    /**
     * Idles the main looper and sleeps 10 ms, up to 1000 rounds, then fails with "timed out" if
     * the condition still does not hold.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Before
    public void setUp() throws Exception {
        // the requests of an endpoint are one a second at most
        Thread.sleep(1100);
        LocalServer.start();
        // The repository is static, so it is reset before each test and given this instance's
        // callback.
        HomeRepository.reset();
        HomeRepository.setCallback(answers::add);
    }

    @Test
    public void actionsSentDuringAPassWaitMergedAndRunAfterIt() throws Exception {
        AppRoutes.get().clearRewardActivities().addRewardActivity("a1", "Ten trips", "Today", "50", "CNY");
        HomeRepository.sendAction(8);
        HomeRepository.sendAction(2);
        // Action 8 starts a pass. Actions 2 and 4 arrive during it and are merged into one later
        // pass with flags 2 | 4 = 6, so exactly two answers are expected.
        HomeRepository.sendAction(4);
        waitFor(() -> answers.size() == 2);

        assertEquals(8, answers.get(0).flags());
        assertEquals("a1", answers.get(0).rewardInfo().getActivities().get(0).activityId);
        assertEquals(2 | 4, answers.get(1).flags());
        assertEquals(1, answers.get(1).pageTitle().regStatus);
        assertFalse(answers.get(1).netError());
    }

    @Test
    public void theLocationPassAsksForTheCityThenThePlace() throws Exception {
        AppRoutes.get().setPlace("110000", "Beijing", "North Station");
        // Flag 512 runs the location pass, whose answer carries the place name the route was
        // given.
        HomeRepository.sendAction(512);
        waitFor(() -> answers.size() == 1);

        assertEquals(512, answers.get(0).flags());
        assertEquals("North Station", answers.get(0).locInfo().poiName);
    }

    @Test
    public void anOlderViewModelClearedLaterLeavesTheNewOneItsAnswers() throws Exception {
        ViewModelStore old = new ViewModelStore();
        new ViewModelProvider(old, new ViewModelProvider.NewInstanceFactory()).get(HomeViewModel.class);
        HomeViewModel live = new HomeViewModel();
        // The older store is cleared after the new view model exists; the wait asserts that the
        // new one still receives the page title from action 2.
        old.clear();
        HomeRepository.sendAction(2);
        waitFor(() -> live.getPageTitleInfo().getValue() != null);
    }

    @Test
    public void aChangedRegistrationStatusLeavesOnlyTheNewPageInTheContainer() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        HomeView view = new HomeView(activity);
        NIndexMenuResponse.MenuData.DriverInfo info = new NIndexMenuResponse.MenuData.DriverInfo();
        // The first call uses the default registration status. The second, with regStatus 1, must
        // replace the page, leaving one fragment of the expected type.
        view.onChanged(info);
        shadowOf(Looper.getMainLooper()).idle();
        info.regStatus = 1;
        view.onChanged(info);
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        assertEquals(1, pages.size());
        assertTrue(pages.get(0) instanceof HomeFragmentOnCreateViewListener);
    }

    @Test
    public void theHomeListClosesTheLoadingSpinnerOverTheScreen() {
        Robolectric.buildActivity(BaseRawActivity.class).setup();
        // The spinner is shown over the set-up activity; an empty list reaching ItemListObserver
        // must dismiss it.
        DriverServiceManager.getInstance().showLoading();
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        HomeFragmentOnCreateViewListener page = new HomeFragmentOnCreateViewListener();
        page.viewModel = new HomeViewModel();
        page.setHomeListAdapter$driver(new HomeListAdapter());
        new ItemListObserver(page).onChanged(Collections.emptyList());
        assertFalse(spinner.isShowing());
    }
}
