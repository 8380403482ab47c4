/*
 * Draws a round handle on a TaperView's canvas, with a translucent red guide line leading to it.
 * The constructor places the handle once from the view's size, origin and offset. draw reuses that
 * rectangle and reads origin and offset again only for the guide's left end.
 */
package com.naver.blog.lathegeo.lathe_pcr;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

class HandleDrawer {

	final TaperView taperView; // 상위 TaperView 참조를 위해
	float handleX;
	float handleY;
	float handleRadius;
	Paint guidePaint;
	Paint handlePaint;
	RectF handleRect;

	public HandleDrawer(TaperView taperView_) {
		super();
		this.taperView = taperView_;
		handleX = 0;
		handleY = 0;
		handleRadius = 0;

		guidePaint = new Paint();
		guidePaint.setColor(Color.argb(0x64, 0xFF, 0x00, 0x00)); 
		guidePaint.setStrokeWidth(3);
		guidePaint.setStyle(Paint.Style.STROKE);
		
		// The 1.0f forces float division, so size 120 gives radius 20. Subtracting the radius puts
		// the handle's right edge at origin.x + offset, level with origin.y + offset.
		handleRadius = taperView.size * 1.0f / 6.0f;
		handleX = this.taperView.origin.x + this.taperView.offset - this.handleRadius;
		handleY = this.taperView.origin.y + this.taperView.offset ;
		handlePaint = new Paint();
		handlePaint.setColor(Color.GRAY);
		handlePaint.setStyle(Paint.Style.STROKE);
		handleRect = new RectF(handleX - handleRadius, handleY - handleRadius, handleX
				+ handleRadius, handleY + handleRadius);
	}
	
	public void draw(Canvas canvas) {
		/*** 가이드 라인과 핸들을 그림 **/
		canvas.drawLine(this.taperView.origin.x - this.taperView.offset, handleY,
				handleX, handleY, guidePaint);

		// The style is reset on every call because the filled pass below leaves the shared paint
		// in FILL. Outlined and filled quarters alternate around the circle.
		handlePaint.setStyle(Paint.Style.STROKE);
		// 0도부터 90도까지 그린다.
		canvas.drawArc(handleRect, 0, 90, true, handlePaint);
		// 180부터 270도까지 그린다.
		canvas.drawArc(handleRect, 180, 90, true, handlePaint);

		handlePaint.setStyle(Paint.Style.FILL);
		// 270부터 360도까지 채워 그린다.
		canvas.drawArc(handleRect, 270, 90, true, handlePaint);
		// 90부터 180도까지 채워 그린다.
		canvas.drawArc(handleRect, 90, 90, true, handlePaint);
	}
	
	
}
