package com.didi.safety.god2020.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.didi.safety.god.R;

/**
 * 注册失败页：why the car can't be registered (the title and body of the answer) with the guide
 * text of the collection; its button tells the callback.
 */
public class VideoFragment extends Fragment {

    public interface Callback {
        void onConfirm();
    }

    /**
     * Not kept in the arguments: a fragment the system recreates has no callback until setCallback
     * is called again, and the button then does nothing.
     */
    private Callback callback;

    /**
     * The code argument is shown as the page's HTML body, not as a plain code.
     */
    public static VideoFragment newInstance(String errMsg, String code, String guideText) {
        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putString("errMsg", errMsg);
        args.putString("code", code);
        args.putString("guideText", guideText);
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.safety_god2020_video, container, false);
        Bundle args = requireArguments();
        ((TextView) view.findViewById(R.id.video_title)).setText(args.getString("errMsg"));
        String body = args.getString("code");
        ((TextView) view.findViewById(R.id.video_body)).setText(body == null ? "" : Html.fromHtml(body));
        ((TextView) view.findViewById(R.id.video_guide)).setText(args.getString("guideText"));
        view.findViewById(R.id.video_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        });
        return view;
    }
}
