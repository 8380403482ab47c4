/*
 * When its button becomes checked, sets the shared taper mode to 101 and the view's arrow flag to
 * 3, then repaints and asks the activity to redraw. Unchecking is ignored.
 */
package com.naver.blog.lathegeo.lathe_pcr;

import android.widget.CompoundButton;

/**
 * 
 * 왼쪽방향 테이퍼 버튼의 onCheckedChangeListener 
 */
class LeftModeListener implements CompoundButton.OnCheckedChangeListener {

	final Lath lath;

	LeftModeListener(Lath lath) {
		this.lath = lath;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			// taper mode 101, arrow flag 3
			lath.taperPoints.taperMode = 101;
			lath.taperView.arrowFlag = 3;
			lath.taperView.invalidate();

			lath.redraw();
		}
	}   	
}
