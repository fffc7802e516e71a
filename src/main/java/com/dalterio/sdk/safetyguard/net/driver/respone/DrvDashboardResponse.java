/*
 * Driver dashboard response that adds a list of tool beans to the base dashboard response. Hashing
 * and equality look only at that list, so inherited fields affect neither.
 */
package com.dalterio.sdk.safetyguard.net.driver.respone;

import com.dalterio.sdk.safetyguard.net.BaseDashBoardResponse;
import com.dalterio.sdk.safetyguard.net.driver.bean.DrvToolsBean;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Arrays;
import java.util.List;

/**
 * 司机端-保障中心：Dashboard
 */
@SuppressFBWarnings ("UwF")
public class DrvDashboardResponse extends BaseDashBoardResponse {

    public List<DrvToolsBean> tools;

    @Override
    public int hashCode() {
        // A null list adds 0 to the hash; otherwise the list's hash comes from its DrvToolsBean
        // elements.
        return Arrays.hashCode(new Object[] {
                tools
        });
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DrvDashboardResponse) {
            DrvDashboardResponse _obj = (DrvDashboardResponse) obj;
            return hashCode() == _obj.hashCode();
        }
        // Any other type falls back to the base class's equals.
        return super.equals(obj);
    }
}
