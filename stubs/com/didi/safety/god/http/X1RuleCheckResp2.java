/*
 * Stand-in for the card-collection SDK's X1RuleCheckResp2: why a car model fails the rules, and
 * where to rent one that passes.
 */
package com.didi.safety.god.http;

public class X1RuleCheckResp2 {
    public String title;
    public String body;
    public String rentCarUrl;
}
