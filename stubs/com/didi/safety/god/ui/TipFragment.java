/*
 * Stand-in for the card-collection SDK's tip page: why the photo was not taken (wrong card, poor
 * quality, position, an album photo that fails) and a button to try again; pressing it closes the
 * page and tells the host activity when it listens (TipFragment.Listener).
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
import androidx.fragment.app.FragmentActivity;

import com.didi.safety.god.R;

public class TipFragment extends Fragment {
    public interface Listener {
        void onTipConfirmed(boolean localPic);
    }

    public static TipFragment newInstance(String tip) {
        return create(tip, false);
    }

    public static TipFragment newLocalPicInstance(String tip) {
        return create(tip, true);
    }

    private static TipFragment create(String tip, boolean localPic) {
        TipFragment fragment = new TipFragment();
        Bundle args = new Bundle();
        args.putString("tip", tip);
        args.putBoolean("localPic", localPic);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        page.setBackgroundColor(0xFFFFFFFF);
        page.setClickable(true);
        TextView tip = new TextView(inflater.getContext());
        tip.setId(R.id.safety_god_tip_text);
        tip.setText(requireArguments().getString("tip"));
        page.addView(tip);
        Button retry = new Button(inflater.getContext());
        retry.setId(R.id.safety_god_tip_btn);
        retry.setText(R.string.safety_god_redetect_btn_text);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.getSupportFragmentManager().popBackStack();
                if (activity instanceof Listener) {
                    ((Listener) activity).onTipConfirmed(requireArguments().getBoolean("localPic"));
                }
            }
        });
        page.addView(retry);
        return page;
    }
}
