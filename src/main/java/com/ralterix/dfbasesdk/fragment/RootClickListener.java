/*
 * Closes its fragment when the view it is attached to is clicked.
 */
package com.ralterix.dfbasesdk.fragment;

import android.view.View;

class RootClickListener implements View.OnClickListener {

    final BaseFragment fragment;

    RootClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.close();
    }
}
