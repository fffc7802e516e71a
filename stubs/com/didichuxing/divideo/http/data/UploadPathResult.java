/*
 * Stand-in for the risk video SDK's upload address answer.
 */
package com.didichuxing.divideo.http.data;

public class UploadPathResult {
    public String uploadUrl;
    public String downloadUrl;
}
