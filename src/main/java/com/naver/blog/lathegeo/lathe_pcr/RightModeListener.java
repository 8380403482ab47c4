/*
 * When its button becomes checked, sets taper mode 102, which makes TaperPoints add its x offsets
 * instead of subtracting them, and sets arrow flag 2, then repaints and redraws. Unchecking is
 * ignored.
 */
package com.naver.blog.lathegeo.lathe_pcr;

import android.widget.CompoundButton;

/**
 * 
 * 오른쪽방향 테이퍼 버튼의 onCheckedChangeListener
 */
class RightModeListener implements CompoundButton.OnCheckedChangeListener {

	final Lath lath;

	RightModeListener(Lath lath) {
		this.lath = lath;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			// taper mode 102, arrow flag 2
			lath.taperPoints.taperMode  = 102;
			lath.taperView.arrowFlag  = 2;
			lath.taperView.invalidate();
			
			lath.redraw();
		}

	}
}
