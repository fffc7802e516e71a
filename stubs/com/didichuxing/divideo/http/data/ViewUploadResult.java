/*
 * Stand-in for the risk video SDK's upload result: the stored video's id.
 */
package com.didichuxing.divideo.http.data;

public class ViewUploadResult {
    public String videoId;
}
