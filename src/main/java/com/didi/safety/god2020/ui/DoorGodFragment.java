package com.didi.safety.god2020.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.didi.safety.god.R;

/**
 * 门神页：the gateway wants the card taken again under the new collection rules. The page says so;
 * its button closes it and runs the callback (the capture starts again).
 */
public class DoorGodFragment extends Fragment {

    private Runnable callback;

    public static DoorGodFragment newInstance() {
        return new DoorGodFragment();
    }

    public void setCallback(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.safety_god2020_door_god, container, false);
        // The new text shows only when the arguments say isNewDoorGod; without arguments the older
        // text shows.
        boolean isNew = getArguments() != null && getArguments().getBoolean("isNewDoorGod");
        ((TextView) view.findViewById(R.id.door_god_title)).setText(
                isNew ? R.string.safety_god2020_door_god_new : R.string.safety_god2020_door_god);
        view.findViewById(R.id.door_god_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page is popped before the callback, so the restarted capture isn't covered
                // by it. With no callback the button only closes it.
                getParentFragmentManager().popBackStack();
                if (callback != null) {
                    callback.run();
                }
            }
        });
        return view;
    }
}
