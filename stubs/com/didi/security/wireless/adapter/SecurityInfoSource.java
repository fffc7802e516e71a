/*
 * Stand-in for the wireless-security (WSG) adapter's SecurityInfoSource: what the host app tells
 * the signing SDK about the signed-in user.
 */
package com.didi.security.wireless.adapter;

public interface SecurityInfoSource {
    /** Called once init has finished, with SecurityAdapter.STATE_*. */
    void onInit(int state);

    String getPhone();

    String getUid();

    String getTicket();
}
