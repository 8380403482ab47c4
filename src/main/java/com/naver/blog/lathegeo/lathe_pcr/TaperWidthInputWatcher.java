package com.naver.blog.lathegeo.lathe_pcr;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * EditText 값 변화를 감지하기 위해 TextWatcher를 이용한다.
 */
class TaperWidthInputWatcher implements TextWatcher {

	final Lath lath; // 상위 Activity 인스턴스 참조를 위해

	TaperWidthInputWatcher(Lath lath) {
		this.lath = lath;
	}

	/**
	 * 변화된 값을 감지해서 TaperView에 적용된다. 즉시 TaperView가 다시 그려진다.
	 */
	@Override
	public void afterTextChanged(Editable text) {
		/*** 설정값을 변화된 텍스트값(taperWidth)으로 갱신 ***/
		try {
			// Any text that fails to parse, including an empty string, falls back to 0 so the
			// flags below stay consistent.
			lath.taperPoints.taperWidth = Float.valueOf(text.toString());
		} catch (NumberFormatException nfe) {
			// 숫자가 아닌 값이면 0으로 설정
			lath.taperPoints.taperWidth = 0;
		}

		// adjust each control before draw
		if (lath.taperPoints.taperHeight > 0) {
			// Same flag table as TaperHeightInputWatcher; keep the two in step. Float.valueOf also
			// takes text such as "8f" or "1e1", giving 8 and 10.
			if (lath.taperPoints.taperWidth > 0) {
				lath.taperView.drawHeightOnly = false;
				lath.taperView.drawWidthAndHeight = true;
				lath.taperView.drawWidthOnly = false;
			} else {
				lath.taperView.drawHeightOnly = true;
				lath.taperView.drawWidthAndHeight = false;
				lath.taperView.drawWidthOnly = false;
			}

			// Redraws immediately so the view reflects the new flags.
			lath.taperView.invalidate();
		} else {
			// Written differently from the height watcher but gives the same flags: drawWidthOnly
			// is true exactly when width alone is positive.
			lath.taperView.drawHeightOnly = false;
			lath.taperView.drawWidthAndHeight = false;
			lath.taperView.drawWidthOnly = lath.taperPoints.taperWidth > 0;

			lath.taperView.invalidate();
		}
	}

	/**
	 * Only the finished text is used, so these callbacks stay empty.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
