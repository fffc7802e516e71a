/*
 * Handles a tap on one configured button by launching the procedure named by the button's
 * procedureId and then reporting the tap. The report goes under the caller's report key, with a
 * "detail" value made of the button text and procedure id joined by an underscore. When the text
 * contains "开始", the same detail is also reported under key "55".
 */
package com.didi.greatwall.frame.component.common;

import android.text.TextUtils;
import android.view.View;

import com.didi.greatwall.protocol.FinishCallback;
import com.didi.greatwall.frame.component.protocol.FlowProtocol;
import com.didi.greatwall.frame.component.protocol.ProcedureLauncher;
import com.didi.greatwall.frame.http.data.ProcedureResult;
import com.didi.greatwall.frame.report.ReportManager;
import com.didichuxing.dfbasesdk.act.DFBaseAct;

import java.util.Collections;
import java.util.Map;

final class ButtonClickListener implements View.OnClickListener {

    /**
     * All five fields are set once in the constructor, so every click on this button reuses the
     * same activity, button data, protocol, callback and report key.
     */
    final DFBaseAct act;
    final ProcedureResult.Buttons buttons;
    final FlowProtocol protocol;
    final FinishCallback resultCallback;
    final String reportKey;

    ButtonClickListener(DFBaseAct act,
                        ProcedureResult.Buttons buttons,
                        FlowProtocol protocol,
                        FinishCallback resultCallback,
                        String reportKey) {
        this.act = act;
        this.buttons = buttons;
        this.protocol = protocol;
        this.resultCallback = resultCallback;
        this.reportKey = reportKey;
    }

    @Override
    public void onClick(View v) {
        // The launch call comes first, so reporting only happens once it returns. For text "Go"
        // and id "face" the detail is "Go_face"; null text gives "null_face".
        ProcedureLauncher.launch(act, buttons.procedureId, protocol, resultCallback);
        Map<String, Object> params = Collections.singletonMap("detail", buttons.text + "_" + buttons.procedureId);
        ReportManager.getInstance().report(reportKey, params);

        // 按钮文字含“开始”时额外上报一次开始点击事件
        if (!TextUtils.isEmpty(buttons.text) && buttons.text.contains("开始")) {
            params = Collections.singletonMap("detail", buttons.text + "_" + buttons.procedureId);
            ReportManager.getInstance().report("55", params);
        }
    }
}
