package com.naver.blog.lathegeo.lathe_pcr;

import android.view.View;

/**
 * 테이퍼를 다시 그리는 버튼의 onClickListener 
 * 
 */
class RedrawClickListener implements View.OnClickListener {

	final Lath lath;

	RedrawClickListener(Lath lath) {
		this.lath = lath;
	}

	// button redraw clicked
	@Override
	public void onClick(View v) {
		// Delegates entirely to Lath.redraw(), so the button and the mode listeners share one
		// redraw path.
		lath.redraw();
	}
}
