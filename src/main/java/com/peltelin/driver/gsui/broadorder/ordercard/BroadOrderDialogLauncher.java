/*
 * Shows the order card for a cached grab message when the app is refreshed. refresh() reads the
 * value held by StriveCache. Without a Serializable value it logs, clears the OrderComingManager
 * model and stops. Otherwise, if a top activity is present and not finishing, it opens an
 * OrderShowDialogFragment. Its arguments carry the value under "broad_msg", the key that puts that
 * fragment into its broadcast mode.
 */
package com.peltelin.driver.gsui.broadorder.ordercard;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.view.BaseRawActivity;
import com.didichuxing.foundation.factory.annotation.ProviderName;
import com.peltelin.driver.broadorder.orderpage.grab.OrderComingManager;
import com.peltelin.driver.broadorder.orderpage.grab.StriveCache;
import com.peltelin.driver.gsui.broadorder.ordercard.ordershow.OrderShowDialogFragment;
import com.peltelin.driver.sdk.app.Refreshable;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.EventBus2;

import java.io.Serializable;

@ProviderName(value = Refreshable.class)
public class BroadOrderDialogLauncher implements Refreshable {
    @Override
    public void refresh() {
        // May be null; then nothing is shown, and the cached value and the model are left as they
        // are.
        FragmentActivity activity = BaseRawActivity.getTopActivity();
        Object raw = StriveCache.getCachedValue();
        if (raw == null || !(raw instanceof Serializable)) {
            AppLogger.getInstance().info("BroadOrderAcivity BaseModel is oncreate null ");
            OrderComingManager.getInstance().clearModel();
            return;
        }
        if (activity != null && !activity.isFinishing()) {
            OrderShowDialogFragment orderShow = new OrderShowDialogFragment();
            AppLogger.getInstance().info("BroadOrderAcivity BaseModel msg != null");
            Bundle bundle = new Bundle();
            bundle.putSerializable("broad_msg", (Serializable) raw);
            orderShow.setArguments(bundle);
            EventBus2.getInstance().showDialog(activity.getSupportFragmentManager(), orderShow);
        }
    }
}
