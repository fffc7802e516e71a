/*
 * Stand-in for the card-collection SDK's DetectionCallback: told when the page's card is done.
 */
package com.didi.safety.god.ui;

public interface DetectionCallback {
    void onComplete();
}
