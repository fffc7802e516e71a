package com.didi.safety.shannon.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.didi.safety.god.R;

/**
 * 图片预览：the photo taken, over the whole page; a tap closes it.
 */
public class ImagePreviewFragment extends Fragment {

    /**
     * Kept only in this field, not in the arguments, so a recreated fragment shows no image. Set
     * it before the view is created.
     */
    private Bitmap bitmap;

    public static ImagePreviewFragment newInstance() {
        return new ImagePreviewFragment();
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shannon_image_preview, container, false);
        ImageView image = view.findViewById(R.id.image_preview);
        // A null bitmap leaves the preview empty.
        image.setImageBitmap(bitmap);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing relies on the fragment having been added to the back stack. Otherwise
                // the pop does nothing for it.
                getParentFragmentManager().popBackStack();
            }
        });
        return view;
    }
}
