/*
 * Stand-in for the Apollo toggle SDK: experiments are toggles; refreshing fetches them again.
 */
package com.didichuxing.apollo.sdk;

public final class ABTest {
    private ABTest() {
    }

    public static void refresh() {
        Apollo.refresh();
    }
}
