/*
 * Empty marker interfaces implemented by the presenter, handler and model.
 */
package com.didi.nav.sdk.driver.sendoff.presenter;

public interface SendoffContract {
    interface View2 {
    }

    interface Model {
    }

    interface Handler2 {
    }
}
