/*
 * While the presenter's focusState is 1, this listener records on ACTION_DOWN how far the focus
 * icon must move so that its center lands on the touch point. It stores that offset in the
 * presenter's transX and transY and returns false, so the touched view still receives the event.
 */
package com.didi.safety.god2020.callback;

import android.view.MotionEvent;
import android.view.View;

import com.didi.safety.god.util.GodLogger;

class FocusIconTouchListener implements View.OnTouchListener {
	
	final CollectBasePresenter presenter;
	
	FocusIconTouchListener(CollectBasePresenter presenter) {
		this.presenter = presenter;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (presenter.focusState == 1) {
			switch(event.getActionMasked()){
			case MotionEvent.ACTION_DOWN:
				int left = presenter.focusIcon.getLeft();
				int top = presenter.focusIcon.getTop();
				int width = presenter.focusIcon.getWidth();
				int height = presenter.focusIcon.getHeight();
				GodLogger.log("down focusIcon, left===" + left + ", w=" + width + ", top=" + top + ", h=" + height);
				// Subtracting half the icon size gives the top-left corner the icon would need.
				// For example, a touch at x=300 with a 100-wide icon whose left is 50 gives x=250
				// and transX=200.
				float x = event.getX() - width / 2f;
				float y = event.getY() - height / 2f;
				GodLogger.log("down x===" + x + ", y=" + y);
				presenter.transX = x - left;
				presenter.transY = y - top;
				GodLogger.log("down transX===" + presenter.transX + ", transY=" + presenter.transY);
				break;
			}
		}
		return false;
	}
}
