/*
 * Stand-in for the card-collection SDK's message page: a message over the page (the "message"
 * argument, or that the network failed) and a button that closes it, back to the page below.
 */
package com.didi.safety.god.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.didi.safety.god.R;

public class MessageFragment extends Fragment {
    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        page.setBackgroundColor(0xFFFFFFFF);
        page.setClickable(true);
        TextView message = new TextView(inflater.getContext());
        message.setId(R.id.safety_god_message_text);
        String text = getArguments() == null ? null : getArguments().getString("message");
        if (text != null) {
            message.setText(text);
        } else {
            message.setText(R.string.safety_god_network_error);
        }
        page.addView(message);
        Button back = new Button(inflater.getContext());
        back.setId(R.id.safety_god_message_btn);
        back.setText(R.string.safety_god_message_btn_text);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragmentManager().popBackStack();
            }
        });
        page.addView(back);
        return page;
    }
}
