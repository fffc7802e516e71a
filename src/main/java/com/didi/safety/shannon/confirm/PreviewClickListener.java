/*
 * Opens the enlarged image on the result page. It tracks an event through logRecaptureEvent, then
 * adds an ImagePreviewFragment showing the captured bitmap to detection_fragment_container.
 */
package com.didi.safety.shannon.confirm;

import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.didi.safety.god.R;
import com.didi.safety.shannon.ui.ImagePreviewFragment;

class PreviewClickListener implements View.OnClickListener {
    private final ConfirmPage owner;
    private final Bitmap bitmap;

    PreviewClickListener(ConfirmPage owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void onClick(View v) {
        owner.logRecaptureEvent();
        ImagePreviewFragment fragment = ImagePreviewFragment.newInstance();
        fragment.setBitmap(bitmap);
        fragment.setBitmap(bitmap);
        FragmentTransaction fm = owner.activity.getSupportFragmentManager().beginTransaction();
        fm.add(R.id.detection_fragment_container, fragment);
        // Adding the transaction to the back stack lets the back key remove the preview and return
        // to the result page.
        fm.addToBackStack((String) null);
        fm.commit();
    }
}
