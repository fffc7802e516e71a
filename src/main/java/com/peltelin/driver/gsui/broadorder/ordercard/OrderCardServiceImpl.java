package com.peltelin.driver.gsui.broadorder.ordercard;

import com.didichuxing.foundation.factory.annotation.ProviderName;
import com.peltelin.driver.sdk.app.OrderCardService;
import com.peltelin.driver.sdk.app.Refreshable;

/**
 * The order card provider that the service registry lists: the grab-order card launcher. Each
 * refresh shows the card for the order the push side cached (see BroadOrderDialogLauncher).
 */
@ProviderName(value = {OrderCardService.class, Refreshable.class})
public class OrderCardServiceImpl extends BroadOrderDialogLauncher implements OrderCardService {
}
