/*
 * Sets up the taper screen. onCreate inflates the layout, creates the shared TaperPoints, finds
 * the TaperView and hands this activity to a listener on each control. redraw() places the points
 * from the view's origin and asks for a repaint, and TaperView's onDraw reads taperPoints back
 * through its Lath context.
 */
package com.naver.blog.lathegeo.lathe_pcr;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.EditText;

/**
 * 앱의 Activity: 각 컨트롤에 리스너를 연결하고 TaperView에 테이퍼를 배치한다.
 */
public class Lath extends Activity {

	TaperPoints taperPoints;
	TaperView taperView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// Created here so that it exists before the view's first onDraw, which reaches it through
		// getContext().
		taperPoints = new TaperPoints();
		taperView = findViewById(R.id.taper_view);

		((EditText) findViewById(R.id.taper_height)).addTextChangedListener(new TaperHeightInputWatcher(this));
		((EditText) findViewById(R.id.taper_width)).addTextChangedListener(new TaperWidthInputWatcher(this));
		((EditText) findViewById(R.id.stroke_width)).addTextChangedListener(new StrokeWidthInputWatcher(this));
		((CompoundButton) findViewById(R.id.left_mode)).setOnCheckedChangeListener(new LeftModeListener(this));
		((CompoundButton) findViewById(R.id.right_mode)).setOnCheckedChangeListener(new RightModeListener(this));
		((CompoundButton) findViewById(R.id.show_taper)).setOnCheckedChangeListener(new VisibilityToggleListener(this));
		findViewById(R.id.redraw).setOnClickListener(new RedrawClickListener(this));

		new AdBanner(this);
	}

	/**
	 * 테이퍼의 기준점을 TaperView의 origin에 두고, tip은 taperHeight만큼 위로, mode 101이면 오른쪽
	 * 102이면 왼쪽으로 같은 만큼 배치한 뒤 다시 그린다.
	 */
	void redraw() {
		taperPoints.cx = taperView.origin.x;
		taperPoints.cy = taperView.origin.y;
		// With origin (360, 540) and height 40, mode 102 puts the tip at (320, 500) and any other
		// mode at (400, 500); before the view is sized, origin is still (0, 0).
		taperPoints.tipX = (taperPoints.taperMode == 102) ? taperPoints.cx - taperPoints.taperHeight
				: taperPoints.cx + taperPoints.taperHeight;
		taperPoints.tipY = taperPoints.cy - taperPoints.taperHeight;
		taperView.invalidate();
	}
}
