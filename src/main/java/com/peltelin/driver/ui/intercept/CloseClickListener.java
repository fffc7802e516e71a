/*
 * Click handler for the fallback button that closes its AbnormalInterceptDialog through
 * dismissStack, which reports no result.
 */
package com.peltelin.driver.ui.intercept;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final AbnormalInterceptDialog dialog;

    CloseClickListener(AbnormalInterceptDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismissStack();
    }
}
