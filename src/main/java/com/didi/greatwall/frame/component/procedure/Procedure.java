package com.didi.greatwall.frame.component.procedure;

import com.didi.greatwall.frame.http.data.ProcedureResult;

import org.json.JSONObject;

/**
 * 用于统一 统计事件
 */
public interface Procedure {

    /**
     * Key under which the procedure is registered and found.
     */
    String getProcedureCode();

    /**
     * Name used for statistics events; may differ from the code.
     */
    String getEventName();

    /**
     * Short name for the procedure.
     */
    String getAlias();

    /**
     * 用于上报某一个节点的成功数据
     * 上报原则：请走统一接口进行处理：{@link com.didi.greatwall.frame.report.ReportManager#report(String, java.util.Map)}
     * <p/>
     *
     * @param result 业务数据节点
     */
    void reportResult(ProcedureResult result);

    /**
     * 用于传递某一个节点的失败数据
     * 上报原则：请走统一接口进行处理：{@link com.didi.greatwall.frame.report.ReportManager#report(String, java.util.Map)}
     * <p/>
     *
     * @param key    错误码
     * @param result JSON格式数据
     */
    void reportJson(int key, JSONObject result);
}
