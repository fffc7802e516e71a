package com.didi.sdk.foundation.net.biz;

/**
 * Which common request parameters may be left out of a request: the rules come as a Config, from
 * the remote (apollo) toggle or from a local rule per request uri (see NetReqParamsControlApollo).
 */
public final class RequestParamsController {

    /**
     * Holds only nested types; never instantiated.
     */
    private RequestParamsController() {
    }

    /** The rule set read from the toggle. */
    public static class Config {

        /** One removal rule that applies to a request uri. */
        public interface RemoveParamOpI {
        }
    }
}
