/*
 * Callback the presenter invokes with a null bundle on a cancel click.
 */
package com.peltelin.driver.gsui.orderflow.common.component.bottombar.model;

import android.os.Bundle;

public interface BottomBarListener {
    void onResult(Bundle bundle);
}
