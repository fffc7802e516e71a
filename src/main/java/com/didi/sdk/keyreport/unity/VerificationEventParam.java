package com.didi.sdk.keyreport.unity;

import com.didi.sdk.keyreport.verify.MissionButton;

import java.util.ArrayList;
import java.util.List;

/**
 * A verification the navigation asks the driver (is the event on the map still there?): the
 * mission, where the driver is and who asks.
 */
public class VerificationEventParam {
    public String route_id;
    public String order_id;
    public long userId;
    public int userType;
    public double userLocLat;
    public double userLocLng;
    public int mid;
    public int mType;
    public String mDialogTitilValue;
    public String mDialogTitileIconUrl;
    public List<MissionButton> buttonList = new ArrayList<>();
    public String phone;
    public String productId;
    public String accKey;
    public String appVersion;
    public String requesterType;
    public String token;
    public String imei;
    public boolean isNightMode;
}
