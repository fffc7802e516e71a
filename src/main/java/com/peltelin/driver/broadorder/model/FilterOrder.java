/*
 * Serializable holder pairing a preset mSid string with an int mStatus, which starts at 0.
 */
package com.peltelin.driver.broadorder.model;

import java.io.Serializable;

public class FilterOrder implements Serializable {
    public String mSid = "Jt1io1qn0ig0mg0aa2ong";
    public int mStatus;
}
