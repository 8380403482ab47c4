/*
 * Shows or hides the activity's TaperView as its button is checked or unchecked. INVISIBLE, unlike
 * GONE, keeps the view's layout space, so nearby views don't shift.
 */
package com.naver.blog.lathegeo.lathe_pcr;

import android.view.View;
import android.widget.CompoundButton;

/**
 * 
 * TaperView 표시 버튼의 onCheckedChangeListener 
 * 
 */
class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {

	final Lath lath;

	VisibilityToggleListener(Lath lath) {
		this.lath = lath;
	}

	// checked ? View.VISIBLE : View.INVISIBLE
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		lath.taperView.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
	}
}
