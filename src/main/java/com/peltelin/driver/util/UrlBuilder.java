/*
 * Builds a URL by appending name=value pairs to a base string held in one mutable field, returning
 * itself so calls can be chained. Each append adds a separator and then the pair, optionally
 * percent-encoding the value as UTF-8.
 */
package com.peltelin.driver.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlBuilder {
    
    private String url;
    
    public UrlBuilder(String urlWithoutParam) {
        this.url = urlWithoutParam;
    }
    
    public UrlBuilder appendParam(String name, String value) {
        return appendParamEncoded(name, value, false);
    }
    
    public UrlBuilder appendParamEncoded(String name, String value, boolean encoded){
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(value)){
            return this;
        }
        appendSeparator();
        appendRawParam(name, value, encoded);
        return this;
    }
    
    public String getUrl() {
        return url;
    }
    
    /**
     * Appends "?" or "&" unless the url already ends with one of them.
     */
    private void appendSeparator() {
        
        // An empty base gets no separator, so the first pair is appended as plain "a=1".
        if (TextUtils.isEmpty(this.url)){
            return;
        }
        
        if (this.url.endsWith("?") || this.url.endsWith("&")) {
            return;
        }
        
        if (!this.url.contains("?")) {
            this.url = this.url.concat("?");
        }
        else {
            this.url = this.url.concat("&");
        }
    }
    
    /**
     * Appends name=value to the url.
     * @param name parameter name
     * @param value parameter value
     * @param encoded whether the value is URL-encoded before appending
     */
    private void appendRawParam(String name, String value, boolean encoded) {
        this.url = this.url.concat(name).concat("=");
        
        if (!encoded){
            this.url = this.url.concat(value);
            return;
        }
        
        String encodedValue = "";
        
        try {
            encodedValue = URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            encodedValue = URLEncoder.encode(value);
        }
        
        if (!TextUtils.isEmpty(encodedValue)){
            // URLEncoder writes spaces as '+', and these are changed to %20; a literal plus has
            // already been encoded as %2B, so it is unaffected. Example: "a b+c" becomes
            // "a+b%2Bc", then "a%20b%2Bc".
            encodedValue = encodedValue.replaceAll("\\+", "%20");
        }
        
        this.url = this.url.concat(encodedValue);
    }
    
    /**
     * Returns the text after the last "?", or null if there is none.
     */
    private static String extractQuery(String url){
        // Example: " h/p?a=1?b=2 " is trimmed and split into three parts, and the loop keeps the
        // last one, "b=2". A one-character url, or one with no '?', returns null.
        String trimedUrl = url.trim();
        String query = null;
        String tempStr = null;
        String[] split = trimedUrl.split("[?]");
        
        if (trimedUrl.length() > 1 && split.length > 1){
            for (int i = 1; i < split.length; i++){
                tempStr = split[i];
            }
            
            query = tempStr;
        }
        return query;
    }
}
