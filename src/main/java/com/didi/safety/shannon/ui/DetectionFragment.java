package com.didi.safety.shannon.ui;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.didi.safety.god.R;
import com.didichuxing.saimageloader.ImageLoader;

/**
 * 拍摄要求：what the photo of the card must show (its sample picture, name and requirements), over
 * the detection page; its button closes it.
 */
public class DetectionFragment extends Fragment {

    public static DetectionFragment newInstance(String previewUrl, String cardDesc, String reqContent, int mode) {
        DetectionFragment fragment = new DetectionFragment();
        Bundle args = new Bundle();
        args.putString("previewUrl", previewUrl);
        args.putString("cardDesc", cardDesc);
        args.putString("reqContent", reqContent);
        args.putInt("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shannon_capture_request, container, false);
        Bundle args = requireArguments();
        ((TextView) view.findViewById(R.id.capture_request_title)).setText(args.getString("cardDesc"));
        String content = args.getString("reqContent");
        ((TextView) view.findViewById(R.id.capture_request_content)).setText(content == null ? "" : Html.fromHtml(content));
        String previewUrl = args.getString("previewUrl");
        // An empty or missing URL leaves the layout's image. Otherwise the default preview shows
        // while the sample loads.
        if (!TextUtils.isEmpty(previewUrl)) {
            ImageLoader.with(getContext()).load(previewUrl).placeholder(R.drawable.safety_preview_default)
                    .into((ImageView) view.findViewById(R.id.capture_request_image));
        }
        view.findViewById(R.id.capture_request_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing pops the back stack, uncovering the detection page.
                getParentFragmentManager().popBackStack();
            }
        });
        return view;
    }
}
