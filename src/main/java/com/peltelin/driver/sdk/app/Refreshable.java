/*
 * Service contract for something that can be asked to refresh.
 */
package com.peltelin.driver.sdk.app;

@com.didichuxing.foundation.factory.annotation.ServiceContract
public interface Refreshable {

    void refresh();
}
