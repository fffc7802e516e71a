/*
 * Callback contract for receiving a loaded index menu response.
 */
package com.peltelin.driver.gsui.main.homepage;

import com.peltelin.driver.nmodel.NIndexMenuResponse;

public interface IndexMenuListener {
    void onMenuLoaded(NIndexMenuResponse menu);
}
