package com.didi.sdk.foundation.hybrid;

import android.os.Bundle;

import com.didi.sdk.foundation.hybrid.view.HybridFragment;

/**
 * Makes the fragments that show a hybrid page at an address.
 */
public final class HybridFragmentFactory {
    private HybridFragmentFactory() {
    }

    /**
     * The address goes in the arguments, so it survives when the fragment is recreated.
     */
    public static HybridFragment newInstance(String url) {
        HybridFragment fragment = new HybridFragment();
        Bundle args = new Bundle();
        args.putString(HybridFragment.ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as newInstance.
     */
    public static HybridFragment createFragment(String url) {
        return newInstance(url);
    }
}
