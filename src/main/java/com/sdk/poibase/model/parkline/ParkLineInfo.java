/*
 * Gson model of the parking-screen response: a park line string, the language, a search id and the
 * walking guide points. getWalkGuidePoints copies searchId onto each point in place and returns
 * the same list.
 */
package com.sdk.poibase.model.parkline;

import com.didi.sdk.util.empty.EmptyUtils;
import com.google.gson.annotations.SerializedName;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.RpcPoi;

import java.util.ArrayList;

/**
 * 泊车界面返回数据信息
 */

public class ParkLineInfo extends HttpResultBase {


    /**
     * 停车区域信息
     */
    @SerializedName("park_line")
    public String parkArea;


    /**
     * 语言类型
     */
    @SerializedName("lang")
    public String language;

    /**
     * 搜索id
     */
    @SerializedName(value = "search_id")
    public String searchId;


    /**
     * 步行引导点
     */
    @SerializedName("walk_guide_points")
    public ArrayList<RpcPoi> walkGuidePoint;

    /**
     * 下发的所有walkguide poi信息
     */
    public ArrayList<RpcPoi> getWalkGuidePoints() {
        // A null or empty list is returned unchanged. The stamp stays on the shared RpcPoi
        // objects, so later direct reads of walkGuidePoint also see searchId.
        if (!EmptyUtils.isEmpty(walkGuidePoint)) {
            for (RpcPoi poi : walkGuidePoint) {
                poi.searchId = searchId;
            }
        }
        return walkGuidePoint;
    }

    @Override
    public String toString() {
        // Null values print as a single space, so a missing search id shows as searchId=' '.
        return "ParkLineInfo{" +
                ", searchId='" + (searchId == null ? " " : searchId) + '\'' +
                ", parkArea='" + (parkArea == null ? " " : parkArea) + '\'' +
                '}';
    }
}
