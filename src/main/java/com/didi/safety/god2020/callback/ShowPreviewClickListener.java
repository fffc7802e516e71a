/*
 * On click, reports a zoom-in event and shows the stored bitmap in a new ImagePreviewFragment,
 * added to the detection fragment container.
 */
package com.didi.safety.god2020.callback;

import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.didi.safety.god.R;
import com.didi.safety.shannon.ui.ImagePreviewFragment;

class ShowPreviewClickListener implements View.OnClickListener {

    final CollectResultPresenter host;

    final Bitmap bitmap;

    ShowPreviewClickListener(CollectResultPresenter presenter, Bitmap bitmap) {
        this.host = presenter;
        this.bitmap = bitmap;
    }

    @Override
    public void onClick(View v) {
        this.host.reportZoomIn();
        ImagePreviewFragment previewFragment = ImagePreviewFragment.newInstance();
        previewFragment.setBitmap(this.bitmap);
        FragmentTransaction transaction = this.host.activity.getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.detection_fragment_container, previewFragment);
        // Adding the transaction to the back stack, unnamed, lets the back button pop the preview
        // and return to the screen beneath it.
        transaction.addToBackStack((String) null);
        transaction.commit();
    }
}
