/*
 * Stand-in for the Omega feedback SDK: where the feedback SDK gets the business id and language.
 */
package com.didichuxing.omega.sdk.feedback;

import com.didichuxing.omega.sdk.init.OmegaSDK;

public final class FeedbackConfig {
    private static volatile OmegaSDK.IGetString businessId;
    private static volatile OmegaSDK.IGetString language;

    private FeedbackConfig() {
    }

    public static void setGetBusinessId(OmegaSDK.IGetString supplier) {
        businessId = supplier;
    }

    public static void setGetLanguage(OmegaSDK.IGetString supplier) {
        language = supplier;
    }

    public static String getBusinessId() {
        return businessId == null ? "" : businessId.get();
    }

    public static String getLanguage() {
        return language == null ? "" : language.get();
    }
}
