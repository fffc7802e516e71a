/*
 * Contract for periodically polling passenger locations from a supplier and handing each result to
 * a callback.
 */
package com.didi.nav.sdk.driver.psglocation;

import com.didichuxing.map.maprouter.sdk.base.PassengerInfo;

import java.util.List;

public interface PassengerLocationApi {
    //every period, automatically get passengers
    public void start();
    /**
     * In seconds; PassengerLocationManager multiplies it by 1000 for postDelayed.
     */
    public void setInterval(long seconds);
    public void setPassengerSupplier(PassengerSupplier supplier);
    public void setCallback(PassengerCallback callback);

    public void stop();

    public void destroy();

    //get the passengers got so far
    public List<PassengerInfo> getPassengers();


    public void pause();
    public void resume();

    public interface PassengerCallback {
        public void onPassengers(List<PassengerInfo> passengers);
    }


    public interface PassengerSupplier {
        public List<PassengerInfo> getPassengers();
    }


}
