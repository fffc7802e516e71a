/*
 * Shows the home page and keeps it supplied with index-menu data. A menu response arrives through
 * the arguments set by newInstance or through refreshMenu. When the view is created, a presenter
 * is bound to it, and the held response is pushed to the hosting MainActivity; if none is held,
 * the repository's cached copy is pushed instead. Later refreshMenu calls go straight to the
 * presenter. The lifecycle callbacks are forwarded to that presenter, which stays null until
 * onCreateViewImpl runs.
 */
package com.peltelin.driver.gsui.main.homepage.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.peltelin.driver.R;
import com.peltelin.driver.gsui.main.MainActivity;
import com.peltelin.driver.gsui.main.menu.data.IndexMenuRepository;
import com.peltelin.driver.gsui.main.homepage.navigator.HomePageNavigator;
import com.peltelin.driver.gsui.main.homepage.presenter2.HomePagePresenter;
import com.peltelin.driver.gsui.main.homepage.presenter2.HomePagePresenterImpl;
import com.peltelin.driver.nmodel.NIndexMenuResponse;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.mvp.BasePresenterFragment;
import com.peltelin.driver.sdk.mvp.PresenterGroup;

public class HomePageFragment extends BasePresenterFragment {

    public static final String DATA_ARG = "data";
    private HomePagePresenter presenter;

    private NIndexMenuResponse menuResponse;

    /**
     * Supplies the HomePageNavigator that onCreateViewImpl expects when it casts presenterGroup,
     * so both places must keep agreeing on that type.
     */
    @Override
    protected PresenterGroup createPresenterGroup() {
        return createPresenter();
    }

    public static synchronized HomePageFragment newInstance(NIndexMenuResponse menuResponse){
        HomePageFragment homePageFragment = new HomePageFragment();
        Bundle bundle = new Bundle();
        // putSerializable needs NIndexMenuResponse to be Serializable, and keeping it in the
        // arguments lets onCreate read it back when the fragment is re-created.
        bundle.putSerializable(DATA_ARG,menuResponse);
        homePageFragment.setArguments(bundle);
        return  homePageFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built through newInstance; without arguments getArguments()
        // returns null and this line throws.
        menuResponse = (NIndexMenuResponse)getArguments().getSerializable(DATA_ARG);
    }

    protected HomePageNavigator createPresenter() {
        return new HomePageNavigator(getActivity(), null);
    }

    @Nullable
    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppLogger.getInstance().log("onCreateViewImpl-HomePageFragment");
        if (inflater == null) {
            return null;
        }

        // Inflated with a null parent, so the inflater does not apply the layout root's own layout
        // parameters.
        View mainView = inflater.inflate(R.layout.homepage_fragment_layout,null);
        // On the first pass presenter is still null, so getPresenter builds a new
        // HomePagePresenterImpl, and storing it here makes it the one that the lifecycle methods
        // and refreshMenu use.
        presenter = getPresenter();
        presenter.bind(mainView, (HomePageNavigator) presenterGroup);
        // The menu data goes to the activity, not to the presenter; a host that is not a
        // MainActivity receives nothing.
        if (getContext() != null && getContext() instanceof MainActivity) {
            if (menuResponse != null) {
                ((MainActivity) getContext()).notifyDataChange(menuResponse);
            } else {
                // 当menuResponse为空时，从IndexMenuRepository中取数据。
                ((MainActivity) getContext()).notifyDataChange(IndexMenuRepository.getInstance().getCachedResponse());
            }
        }
        return mainView;
    }

    @Override
    protected void onStartImpl() {
        super.onStartImpl();
        // Null until onCreateViewImpl has bound a presenter, so callbacks that arrive earlier are
        // dropped; the same guard repeats in the later lifecycle methods.
        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    protected void onResumeImpl() {
        super.onResumeImpl();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    protected void onPauseImpl() {
        super.onPauseImpl();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    protected void onStopImpl() {
        super.onStopImpl();
        if (presenter != null) {
            presenter.onStop();
        }
    }

    @Override
    protected void onDestroyImpl() {
        super.onDestroyImpl();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    public HomePagePresenter getPresenter() {
        // Returns a fresh instance on every call while presenter is null, so only the copy stored
        // by onCreateViewImpl is shared.
        return presenter == null ? new HomePagePresenterImpl(getContext()) : this.presenter;
    }

    public void refreshMenu(NIndexMenuResponse payload) {
        // Before the view is created the payload is kept and handed on once the view is bound.
        if (presenter == null) {
            menuResponse = payload;
            return;
        }
        // Once a presenter is bound, the payload goes only to the presenter and menuResponse keeps
        // its older value.
        presenter.updateIndexMenu(payload);
    }
}
