/*
 * Passenger dashboard response that adds a list of tool beans to the base dashboard response;
 * hashing and equality use only that list.
 */
package com.dalterio.sdk.safetyguard.net.passenger.respone;

import com.dalterio.sdk.safetyguard.net.BaseDashBoardResponse;
import com.dalterio.sdk.safetyguard.net.passenger.bean.ToolsBean;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Arrays;
import java.util.List;

@SuppressFBWarnings ("UwF")
public class DashboardResponse extends BaseDashBoardResponse {

    public List<ToolsBean> tools;

    @Override
    public int hashCode() {
        // Inherited fields such as shieldInfos are not hashed, so two responses with the same
        // tools but different shields compare equal.
        return Arrays.hashCode(new Object[] {
                tools
        });
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DashboardResponse) {
            DashboardResponse _obj = (DashboardResponse) obj;
            return hashCode() == _obj.hashCode();
        }
        return super.equals(obj);
    }

    @Override
    public String toString() {
        // tools prints each ToolsBean through its own toString; shieldInfos comes from the base
        // class.
        return "DashboardResponse{" +
                "tools=" + tools +
                ", shieldInfos=" + shieldInfos +
                '}';
    }
}
