package com.naver.blog.lathegeo.lathe_pcr;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * EditText 값 변화를 감지하기 위해 TextWatcher를 이용한다.
 */
class StrokeWidthInputWatcher implements TextWatcher {

	final Lath lath; // 상위 Activity 인스턴스 참조를 위해

	StrokeWidthInputWatcher(Lath lath) {
		this.lath = lath;
	}

	/**
	 * 변화된 값을 감지해서 TaperView에 적용된다. 즉시 TaperView가 다시 그려진다.
	 */
	@Override
	public void afterTextChanged(Editable text) {
		/*** 설정값을 변화된 텍스트값(strokeWidth)으로 갱신 ***/
		try {
			// Unparseable text yields 0, which turns stroke drawing off.
			lath.taperPoints.strokeWidth = Float.valueOf(text.toString());
		} catch (NumberFormatException nfe) {
			// 숫자가 아닌 값이면 0으로 설정
			lath.taperPoints.strokeWidth = 0;
		}

		// Stroke outlines are drawn only for a positive strokeWidth. A negative value also
		// disables them.
		lath.taperView.drawStroke = lath.taperPoints.strokeWidth > 0;
		// Float.valueOf also accepts "NaN" without an exception; NaN > 0 is false, so drawStroke
		// goes off while strokeWidth holds NaN.
		lath.taperView.invalidate();
	}

	/**
	 * Only the finished text is used, so the other two callbacks stay empty.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
