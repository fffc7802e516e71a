/*
 * Looks up a toggle by key and reads field from its experiment, passing d.
 */
package com.didi.speech.vad;

public class ApolloConfig {

    public static <T> T getValue(String key, String field, T d) {
        return com.didichuxing.apollo.sdk.Apollo.getToggle(key).getExperiment().getParam(field, d);
    }

}
