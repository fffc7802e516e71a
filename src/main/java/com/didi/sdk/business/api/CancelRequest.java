package com.didi.sdk.business.api;

import android.content.Context;
import android.content.Intent;

/**
 * Contract of the web page opener that the program registers in the service registry: it opens a
 * page of the program's web service, with a title, a query and the screen to go to afterwards.
 */
public interface CancelRequest {

    void open(Context context, String url, Options options);

    /** How a page is opened. */
    final class Options {
        public final String title;
        public final String query;
        public final Intent targetIntent;

        /**
         * Package-private, so options are made only through CancelRequestBuilder or its
         * subclasses.
         */
        Options(String title, String query, Intent targetIntent) {
            this.title = title;
            this.query = query;
            this.targetIntent = targetIntent;
        }

        /** The address with the query added. */
        public String apply(String url) {
            // A null url, or a null or empty query, gives the url unchanged.
            if (url == null || query == null || query.isEmpty()) {
                return url;
            }
            // The separator depends on whether the url already has a query: "a?x=1" with "oid=7"
            // gives "a?x=1&oid=7", and "a" gives "a?oid=7".
            return url + (url.contains("?") ? "&" : "?") + query;
        }

        public static class CancelRequestBuilder {
            String title;
            StringBuilder query = new StringBuilder();
            Intent targetIntent;

            public CancelRequestBuilder setTitle(String value) {
                title = value;
                return this;
            }

            public CancelRequestBuilder title(String value) {
                return setTitle(value);
            }

            public CancelRequestBuilder setQuery(String value) {
                // Replaces every pair added so far; null counts as empty.
                query = new StringBuilder(value == null ? "" : value);
                return this;
            }

            public CancelRequestBuilder query(String value) {
                return setQuery(value);
            }

            /** Adds one "key=value" pair to the query. */
            public CancelRequestBuilder addParam(String pair) {
                // There is no '&' before the first pair, so addParam("a=1").addParam("b=2") gives
                // "a=1&b=2". Pairs go in as given, without encoding.
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(pair);
                return this;
            }

            public CancelRequestBuilder targetIntent(Intent intent) {
                targetIntent = intent;
                return this;
            }

            public Options build() {
                // The query is copied into a string, so later builder calls do not change options
                // already built.
                return new Options(title, query.toString(), targetIntent);
            }
        }
    }

    /** The options builder under the name the splash screen uses. */
    final class Params {
        private Params() {
        }

        /**
         * This adds nothing to Options.CancelRequestBuilder, and neither does
         * Builder.CancelRequestBuilder below, so all three build the same Options.
         */
        public static class CancelRequestBuilder extends Options.CancelRequestBuilder {
        }
    }

    /** The options builder under the name the order flow uses. */
    final class Builder {
        private Builder() {
        }

        public static class CancelRequestBuilder extends Options.CancelRequestBuilder {
        }
    }
}
