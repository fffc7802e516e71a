/*
 * Describes one enlargement image request. key addresses the image, and the three id lists are
 * sent by PreloadTask as in, out and pass links in write mode.
 */
package com.didi.hawiinav.camera;

import java.util.ArrayList;

// 路口大图下载参数
public class EnlargeRequest {
    public String key;

    public ArrayList<Long> ids1 = new ArrayList<>();
    public ArrayList<Long> ids2 = new ArrayList<>();
    public ArrayList<Long> ids3 = new ArrayList<>();

    /**
     * Concatenates every id in list order with no separators. For example, ids1 [12, 3] and ids3
     * [45] give "12345", and all-empty lists give "".
     */
    public String toKeyString() {
        String ret = "";
        if (this.ids1.size() > 0) {
            for (Long id : this.ids1) {
                ret += id.longValue();
            }
        }

        if (this.ids2.size() > 0) {
            for (Long id : this.ids2) {
                ret += id.longValue();
            }
        }

        if (this.ids3.size() > 0) {
            for (Long id : this.ids3) {
                ret += id.longValue();
            }
        }
        return ret;
    }
}
