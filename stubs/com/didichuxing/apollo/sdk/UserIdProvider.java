/*
 * Stand-in for the Apollo toggle SDK: the user id sent with each toggle fetch.
 */
package com.didichuxing.apollo.sdk;

public interface UserIdProvider {
    String getUserId();
}
