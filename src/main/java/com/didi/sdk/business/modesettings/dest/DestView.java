package com.didi.sdk.business.modesettings.dest;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.CancelOrderApi;
import com.didi.sdk.business.api.DialogServiceProvider;
import com.didi.sdk.business.api.KVStorageService;
import com.didi.sdk.business.api.KVStorageServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.modesettings.EventTracker;
import com.didi.sdk.business.modesettings.dest.intercept.InterceptDialogWithCheckBox;
import com.didi.sdk.business.modesettings.model.BoxInfo;
import com.didi.sdk.business.modesettings.model.RealItems;
import com.didi.sdk.business.modesettings.view.base.BaseModeView;
import com.didi.sdk.business.modesettings.view.base.Presenter;
import com.didi.sdk.tools.utils.ActivityUtils;
import com.didi.sdk.tools.widgets.KfTextView;

import kotlin.jvm.internal.Ref;

/**
 * The destination row of the listen mode: the driver's chosen destination, picked on the
 * destination page; before the page opens, the server's notice is shown unless the driver asked
 * not to see it again.
 */
public class DestView extends BaseModeView<DestPresenter> implements IDestView {
    /**
     * The store and key for the driver's "don't remind" choice. Once it is true, a tap opens the
     * page without the notice.
     */
    private static final String STORE = "mode_settings_dest";
    private static final String KEY_NO_REMIND = "dest_no_remind";

    private KfTextView titleView;
    private KfTextView addressView;
    private RealItems.AddrInfo destAddrInfo;
    private InterceptDialogWithCheckBox interceptDialog;

    public DestView(Context context) {
        super(context);
    }

    @Override
    public DestPresenter createPresenter(Context context) {
        return new DestPresenter(context, this);
    }

    @Override
    public DestPresenter providePresenter(Context context) {
        // Returns the presenter the base class already holds; nothing is created here.
        return presenter;
    }

    /** The presenter, to be told the loaded listen mode and the picker's result. */
    public Presenter createListener(Context context) {
        return presenter;
    }

    @Override
    public void initView(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        // 16dp converted to pixels, e.g. 48 px at density 3. The vertical padding is half of that.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        titleView = new KfTextView(context);
        addressView = new KfTextView(context);
        row.addView(titleView);
        row.addView(addressView);
        addView(row);
        // The whole row is the tap target, not just the text.
        row.setOnClickListener(v -> onDestClick());
    }

    /**
     * realDest must not be null. Without box data, the address info is cleared, so the row shows
     * no address and taps do nothing.
     */
    public void setRealDest(RealItems.RealDest realDest) {
        titleView.setText(realDest.destTitle);
        destAddrInfo = realDest.destSetBoxData != null ? realDest.destSetBoxData.addrInfo : null;
        showAddress();
    }

    /**
     * Shows the picked place's name if there is one, otherwise the server's default title,
     * otherwise nothing.
     */
    private void showAddress() {
        if (destAddrInfo == null) {
            addressView.setText(null);
        } else if (destAddrInfo.value != null && destAddrInfo.value.destName != null) {
            addressView.setText(destAddrInfo.value.destName);
        } else {
            addressView.setText(destAddrInfo.defaultTitle);
        }
    }

    private static KVStorageServiceProvider.Storage storage() {
        return KVStorageService.getInstance().getStorage(STORE);
    }

    private void onDestClick() {
        // Without address info, a tap does nothing.
        if (destAddrInfo == null) {
            return;
        }
        BoxInfo box = destAddrInfo.boxInfo;
        KVStorageServiceProvider.Storage storage = storage();
        // With no notice box, or once the driver chose not to be reminded, the page opens
        // directly.
        if (box == null || storage.getBoolean(KEY_NO_REMIND, false)) {
            openUrl(destAddrInfo.linkUrl);
            return;
        }
        // Shared between the checkbox listener, which sets it, and the button click callback.
        Ref.BooleanRef noRemind = new Ref.BooleanRef();
        DialogServiceProvider.DialogInfo.DialogInfoBuilder builder = new DialogServiceProvider.DialogInfo.DialogInfoBuilder()
                .setTitle(box.title)
                .setContent(box.desc)
                .setTrackEvent(box.pageShowEvent);
        if (box.buttonList != null) {
            for (BoxInfo.ButtonInfo button : box.buttonList) {
                builder.addButton(new DialogServiceProvider.DialogInfo.DialogButtonInfo.DialogButtonInfoBuilder()
                        .setText(button.text).setType(button.type).setHighlight(button.highlight == 1)
                        .setTrackEvent(button.clickEvent).build());
            }
        }
        DialogServiceProvider.DialogInfo info = builder.build();
        info.btnClickCallback = new ChooseDestClickCallback(this, storage, noRemind);
        // Kept in a field so it can be reached later through getInterceptDialog.
        interceptDialog = (InterceptDialogWithCheckBox) InterceptDialogWithCheckBox.Companion.newInstance(info);
        CheckBox checkBox = new CheckBox(getContext());
        checkBox.setOnCheckedChangeListener((view, checked) -> noRemind.element = checked);
        interceptDialog.setOnInterceptPageInitCallBack(new ChooseDestPageInitCallback(this, checkBox));
        FragmentActivity activity = EventTracker.getTopFragmentActivity();
        // With no usable top activity, the dialog is built but not shown, and the page is not
        // opened.
        if (!ActivityUtils.isInvalid(activity)) {
            interceptDialog.showDialog(activity);
        }
    }

    public RealItems.AddrInfo getDestAddrInfo() {
        return destAddrInfo;
    }

    public InterceptDialogWithCheckBox getInterceptDialog() {
        return interceptDialog;
    }

    /** Opens the destination page. */
    public void openUrl(String url) {
        CancelOrderApi.getInstance().openUrl(getContext(), url);
    }

    public void updateNoRemind(boolean noRemind) {
        // Stored under one key in one store, the same for every driver who logs in on this device.
        storage().putBoolean(KEY_NO_REMIND, noRemind);
    }

    @Override
    public void updateDest(MapServiceProvider.Poi poi) {
        // Ignored when the row has no address info or no place was picked.
        if (destAddrInfo == null || poi == null) {
            return;
        }
        if (destAddrInfo.value == null) {
            // Creates the address on the first pick. Coordinates are kept as decimal text, e.g.
            // 39.9 becomes "39.9".
            destAddrInfo.value = new RealItems.Address();
        }
        destAddrInfo.value.destName = poi.getName();
        destAddrInfo.value.destAddress = poi.getAddress();
        destAddrInfo.value.destLat = String.valueOf(poi.getLatitude());
        destAddrInfo.value.destLng = String.valueOf(poi.getLongitude());
        showAddress();
    }

    @Override
    public void clearDestination() {
        if (destAddrInfo != null) {
            // Only the picked value is dropped; the row falls back to the server's default title.
            destAddrInfo.value = null;
            showAddress();
        }
    }
}
