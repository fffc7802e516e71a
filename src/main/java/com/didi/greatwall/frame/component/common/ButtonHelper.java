/*
 * Builds one Android Button per ProcedureResult.Buttons entry and appends them to a LinearLayout
 * in array order. Index 0 gets a positive background and every later index a negative one.
 * cardType 3 and 4 choose their own drawables and text colours, and any other value uses the
 * defaults. Each button is full width, 50dp high with a 10dp top margin, and is wired to a
 * ButtonClickListener carrying the caller's protocol, callback and report key; dpToPx does the
 * dp-to-pixel conversion.
 */
package com.didi.greatwall.frame.component.common;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.didi.greatwall.protocol.FinishCallback;
import com.didi.greatwall.frame.component.protocol.FlowProtocol;
import com.didi.greatwall.frame.http.data.ProcedureResult;
import com.didichuxing.dfbasesdk.act.DFBaseAct;

import god.safety.didi.com.frame.R;

public class ButtonHelper {

    public static void addButtons(DFBaseAct act,
                                  FlowProtocol protocol,
                                  LinearLayout buttonContainer,
                                  ProcedureResult.Buttons[] buttons,
                                  FinishCallback resultCallback,
                                  String reportKey, int cardType) {
        // Returns without adding anything when the activity, container or array is null or the
        // array is empty. The protocol, callback and report key are passed on without checks.
        if (act == null || buttonContainer == null || buttons == null || buttons.length <= 0) {
            return;
        }

        // The loop index is handed to createButton so that only the first entry is styled as the
        // primary button.
        for (int i = 0; i < buttons.length; i++) {
            ProcedureResult.Buttons button = buttons[i];
            buttonContainer.addView(createButton(act, button, i, protocol, resultCallback, reportKey, cardType));
        }
    }

    private static Button createButton(DFBaseAct activity,
                                       ProcedureResult.Buttons button,
                                       int index,
                                       FlowProtocol protocol,
                                       FinishCallback resultCallback,
                                       String reportKey, int cardType) {
        // 按钮逻辑
        Button btn = new Button(activity);
        if (index == 0) {
            if(cardType == 3){
                btn.setBackgroundResource(R.drawable.greatwall_positive_bg_hxz);
            }else if (cardType == 4) {//红狐样式
                btn.setBackgroundResource(com.didichuxing.dfbasesdk.R.drawable.df_btn_positive_ralterix);
            } else {
                btn.setBackgroundResource(R.drawable.greatwall_positive_bg);
            }
        } else {
            if(cardType == 3){
                btn.setBackgroundResource(R.drawable.greatwall_button_negative_bg_hxz);
            }else if (cardType == 4) {//红狐样式
                btn.setBackgroundResource(com.didichuxing.dfbasesdk.R.drawable.df_btn_negative_ralterix);
            } else {
                btn.setBackgroundResource(R.drawable.greatwall_negative_bg);
            }
        }
        btn.setText(button.text);
        // For cardType 3 only index 1 gets black text, so index 0 and any index from 2 up stay
        // white. For cardType 4 every index above 0 takes the colour resource.
        if(cardType == 3){
            if(index == 1){
                //Hxz多按钮文字颜色
                btn.setTextColor(0xff000000);
            }else{
                btn.setTextColor(0xffffffff);
            }

        }else if (cardType == 4){
            if(index > 0){
                btn.setTextColor(activity.getResources().getColor(com.didichuxing.dfbasesdk.R.color.df_negtive_btn_color_ralterix));
            }else{
                btn.setTextColor(0xffffffff);
            }
        }else{
            btn.setTextColor(0xffffffff);
        }

        // The size is given in sp, so it follows the user's font scaling as well as screen
        // density.
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // Height and margin are converted per device. At density 2.0, 50dp becomes 100px and the
        // 10dp margin becomes 20px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ButtonHelper.dpToPx(activity, 50)
        );
        layoutParams.topMargin = ButtonHelper.dpToPx(activity, 10);
        btn.setLayoutParams(layoutParams);
        btn.setOnClickListener(new ButtonClickListener(activity, button, protocol, resultCallback, reportKey));
        return btn;
    }

    /**
     * Multiplies by screen density and adds 0.5 before the int cast to round to the nearest pixel.
     * For example, 10dp at density 0.75 gives 7.5 + 0.5 = 8. Any exception, such as a null
     * context, yields 0, which would give a button zero height.
     */
    public static int dpToPx(Context context, float size) {
        try {
            float scale = context.getResources().getDisplayMetrics().density;
            return (int) (size * scale + 0.5f);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
