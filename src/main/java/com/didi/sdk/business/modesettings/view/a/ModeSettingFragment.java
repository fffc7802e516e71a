/*
 * Dialog fragment that shows the mode settings screen and acts as the view for
 * ModeSettingPresenter. On view creation it shows an entering toast and reads the cached
 * listen-mode response. It may add an OtherView whose presenter is chained to the main one, then
 * calls loadMode, which wires the back and save buttons. Save sends the cached response to
 * ModeSettingsHelper, and ListenModeCallback closes the dialog on success. Lifecycle callbacks
 * keep a static visibility flag, report the fragment state and either finish a ModeSettingActivity
 * host or restore the host's status bar style.
 */
package com.didi.sdk.business.modesettings.view.a;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.modesettings.EventTracker;
import com.didi.sdk.business.modesettings.ModeSettingSp;
import com.didi.sdk.business.modesettings.ModeSettingsConstants;
import com.didi.sdk.business.modesettings.ModeSettingsHelper;
import com.didi.sdk.business.modesettings.R;
import com.didi.sdk.business.modesettings.model.ListenModeResponse;
import com.didi.sdk.business.modesettings.view.ModeSettingActivity;
import com.didi.sdk.business.modesettings.view.base.Presenter;
import com.didi.sdk.business.modesettings.view.widgets.other.OtherView;
import com.didi.sdk.tools.utils.ActivityUtils;

public class ModeSettingFragment extends DialogFragment implements ModeSettingView {

    private static final String TAG = "ModeSettingFragment -> ";

    private ModeSettingPresenter presenter;

    private View rootView;
    private LinearLayout containerLayout;
    private ScrollView scrollView;

    private View saveButton;
    private View backButton;

    /**
     * Loaded once in initViews; save() sends this same object rather than re-reading the cache.
     */
    private ListenModeResponse modeResponse;
    /**
     * Static, so it is shared by every instance: true from onStart until onDetach.
     */
    public static boolean isVisible;

    @Override
    public Presenter providePresenter(Context context) {
        return newPresenter(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventTracker.logDebug(TAG + " onCreate()");
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogSlideAnim);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container, Bundle savedInstanceState) {
        presenter = newPresenter(getActivity());
        EventTracker.showToast(EventTracker.getAppContext().getString(R.string.mode_addvanced_setting_order_pattern_enter_tts), Toast.LENGTH_SHORT);
        View v = inflater.inflate(R.layout.fragment_mode_setting, container, false);
        initViews(v);
        return v;
    }

    public ModeSettingPresenter newPresenter(Context context) {
        return new ModeSettingPresenter(context, this);
    }

    private void initViews(View rootView) {
        this.rootView = rootView;
        containerLayout = (LinearLayout) rootView.findViewById(R.id.mode_setting_layout);
        saveButton = rootView.findViewById(R.id.order_setting_save_setting);
        backButton = rootView.findViewById(R.id.mode_setting_back);

        scrollView = (ScrollView) rootView.findViewById(R.id.mode_setting_scrollview);

        modeResponse = ModeSettingSp.getInstance().loadResponseFromCache();
        // The extra OtherView is added only when the cache holds a response with filter-order
        // data. loadMode still runs without it, and with a null response when nothing is cached.
        if (modeResponse != null && modeResponse.data != null &&  modeResponse.data.fiterOrder != null) {
            OtherView otherView = new OtherView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, (int) getResources().getDimension(R.dimen.mode_setting_order_view_margin_top), 0, 0);
            otherView.setLayoutParams(params);
            Presenter otherPresenter = otherView.providePresenter(getActivity());
            // Chaining means loadMode and onActivityResult on the main presenter are forwarded to
            // the OtherView presenter as well.
            presenter.addListener(otherPresenter);
            containerLayout.addView(otherView);
        }
        // Runs last so the back and save buttons found above exist before onModeLoaded attaches
        // their listeners.
        presenter.loadMode(this, modeResponse);

    }


    private void hideDialog() {
        // Each step has its own try, so a failure on the window background still lets dismiss run.
        try {
            getDialog().getWindow().setBackgroundDrawableResource(0);
        } catch (Exception e) {
            EventTracker.logError(TAG + "hide-exception", e);
        }
        try {
            dismiss();
        } catch (Exception e) {
            EventTracker.logError(TAG + "dismiss-exception", e);
        }

        System.gc();
    }

    public static synchronized ModeSettingFragment newInstance() {
        return new ModeSettingFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter is created in onCreateView, so results are forwarded only once the view
        // exists; chained presenters receive them through BasePresenter.
        presenter.onActivityResult(requestCode, resultCode, data);
        EventTracker.logDebug(TAG + " onActivityResult()");
    }

    @Override
    public void onStart() {
        // Any throwable from super.onStart is swallowed, so the flag and the state report below
        // always run.
        try {
            super.onStart();
        } catch (Throwable throwable) {}
        isVisible = true;
        EventTracker.setFragmentState(1);
        EventTracker.flushEvents();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventTracker.logDebug(TAG + " onDetach()");
        isVisible = false;
        EventTracker.setFragmentState(2);
        EventTracker.flushEvents();
    }


    @Override
    public void onResume() {
        super.onResume();
        EventTracker.logDebug(TAG + " onResume()");
        // Posted on every resume, so each resume schedules one more status bar adjustment a second
        // later.
        rootView.postDelayed(new DelayedDismissTask(this), 1000);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventTracker.logDebug(TAG + " onPause()");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventTracker.logDebug(TAG + " onDestroyView()");
        FragmentActivity activity = getActivity();
        if (activity == null) return;

        // A dedicated ModeSettingActivity host is finished along with the dialog; any other host
        // stays open and gets restoreStatusBarStyle.
        if (activity instanceof ModeSettingActivity) {
            activity.finish();
        } else {
            ModeSettingsConstants.restoreStatusBarStyle(activity);
        }
    }

    @Override
    public void setCloseListener(View.OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    @Override
    public void setSaveListener(View.OnClickListener listener) {
        saveButton.setOnClickListener(listener);
    }

    @Override
    public void close() {
        hideDialog();
    }

    @Override
    public void save() {
        // Ignores the request when the fragment is detached or its activity is finishing or
        // destroyed.
        if (!isAdded() || ActivityUtils.isFinishingOrDestroyed(getActivity())) {
            return;
        }
        // Without cached data there is nothing to send, so the dialog simply closes.
        if (modeResponse == null || modeResponse.data == null) {
            EventTracker.logDebug(TAG + " mListenModeResponse is null");
            close();
            return;
        }
        EventTracker.logDebug(TAG + " saveModeSetting");
        ModeSettingsHelper.saveListenMode(modeResponse, new ListenModeCallback(this));
    }
}
