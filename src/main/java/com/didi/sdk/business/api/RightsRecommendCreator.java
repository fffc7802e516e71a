package com.didi.sdk.business.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a parcelled rights recommendation.
 */
final class RightsRecommendCreator implements Parcelable.Creator<OnlineStateServiceProvider.SetOnlineStatusResponse.RightsRecommend> {
    @Override
    public OnlineStateServiceProvider.SetOnlineStatusResponse.RightsRecommend createFromParcel(Parcel in) {
        // Reads the parcel in the order RightsRecommend writes it; its parcel constructor and
        // writeToParcel must stay in step.
        return new OnlineStateServiceProvider.SetOnlineStatusResponse.RightsRecommend(in);
    }

    @Override
    public OnlineStateServiceProvider.SetOnlineStatusResponse.RightsRecommend[] newArray(int size) {
        // Only sizes the array; its entries stay null.
        return new OnlineStateServiceProvider.SetOnlineStatusResponse.RightsRecommend[size];
    }
}
