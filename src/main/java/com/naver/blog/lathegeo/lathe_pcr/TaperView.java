package com.naver.blog.lathegeo.lathe_pcr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the taper from the TaperPoints of the Lath that holds it, in the parts that the watchers'
 * flags select, with the guide handle, the direction arrow and the rounded corner.
 */
public class TaperView extends View {

	boolean drawHeightOnly;
	boolean drawWidthAndHeight;
	boolean drawWidthOnly;
	boolean drawStroke;
	int arrowFlag = 3; // 3: 왼쪽 (mode 101), 2: 오른쪽 (mode 102)

	int size;
	int offset;
	PointF origin = new PointF();
	HandleDrawer handleDrawer;

	Paint taperPaint;
	Paint strokePaint;
	Paint arrowPaint;

	public TaperView(Context context, AttributeSet attrs) {
		super(context, attrs);

		taperPaint = new Paint();
		taperPaint.setColor(Color.BLUE);
		taperPaint.setStrokeWidth(3);
		taperPaint.setStyle(Paint.Style.STROKE);

		strokePaint = new Paint(taperPaint);
		strokePaint.setColor(Color.GREEN);

		arrowPaint = new Paint(taperPaint);
		arrowPaint.setColor(Color.DKGRAY);
	}

	// size, origin and offset follow the view's size; HandleDrawer reads them when it is built
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// A 1080 x 1920 view gives size 540, offset 270 and origin (540, 960).
		size = Math.min(w, h) / 2;
		offset = size / 2;
		origin.set(w / 2f, h / 2f);
		// Built after the fields above are set; it is null until the first size change, which
		// onDraw checks.
		handleDrawer = new HandleDrawer(this);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// This view works only inside a Lath; any other context fails this cast.
		TaperPoints taperPoints = ((Lath) getContext()).taperPoints;

		if (drawWidthOnly) {
			drawBase(canvas, taperPoints.basePoints(), taperPaint);
			if (drawStroke) {
				drawBase(canvas, taperPoints.lowerPoints(), strokePaint);
			}
		}
		if (drawHeightOnly) {
			float[] tip = taperPoints.tipPoints();
			if (tip.length > 0) {
				canvas.drawLine(tip[0], tip[1], tip[2], tip[3], taperPaint);
			}
		}
		if (drawWidthAndHeight) {
			// curvePoints keeps its x, y pairs at 0, 2, 4 and 6; extendedPoints has an extra value
			// at 4, so its pairs are at 0, 2, 5 and 7.
			drawCubic(canvas, taperPoints.curvePoints(), 4, 6, taperPaint);
			if (drawStroke) {
				drawCubic(canvas, taperPoints.extendedPoints(), 5, 7, strokePaint);
			}
		}

		if (handleDrawer != null) {
			handleDrawer.draw(canvas);
		}
		drawArrow(canvas);

		if (drawWidthAndHeight) {
			drawCorner(canvas, taperPoints);
		}
	}

	// {x, y, arc x, arc y, width}: the line to the arc's foot, then the arc turning up toward the tip
	private void drawBase(Canvas canvas, float[] base, Paint paint) {
		if (base.length == 0) {
			return;
		}
		canvas.drawLine(base[0], base[1], base[2], base[1], paint);
		RectF arcRect = new RectF(base[2] - base[4], base[3] - base[4], base[2] + base[4], base[3] + base[4]);
		// Angle 90 is the circle's lowest point on screen; the 45-degree arc bends up toward the
		// side the line runs to.
		canvas.drawArc(arcRect, 90, (base[0] < base[2]) ? -45 : 45, false, paint);
	}

	// a cubic from (x1, y1) with controls at 2 and c2 to the point at end
	private void drawCubic(Canvas canvas, float[] curve, int c2, int end, Paint paint) {
		if (curve.length == 0) {
			return;
		}
		Path curvePath = new Path();
		curvePath.moveTo(curve[0], curve[1]);
		curvePath.cubicTo(curve[2], curve[3], curve[c2], curve[c2 + 1], curve[end], curve[end + 1]);
		canvas.drawPath(curvePath, paint);
	}

	// arrowFlag 3 points left, 2 points right, between the base and the guide line
	private void drawArrow(Canvas canvas) {
		// With offset 270 and flag 3, the shaft runs from origin.x + 135 to origin.x - 135 and the
		// barbs go 45 back and 45 off. Any other flag points right.
		float half = (arrowFlag == 3) ? -offset / 2f : offset / 2f;
		float y = origin.y + offset / 2f;
		float head = origin.x + half;
		canvas.drawLine(origin.x - half, y, head, y, arrowPaint);
		canvas.drawLine(head, y, head - half / 3, y - offset / 6f, arrowPaint);
		canvas.drawLine(head, y, head - half / 3, y + offset / 6f, arrowPaint);
	}

	/**
	 * The corner between the base and the taper, rounded by taperWidth. CornerArc's first edge runs
	 * along +x, so mode 101, whose base lies left of cx, mirrors it as TaperPoints mirrors x.
	 */
	private void drawCorner(Canvas canvas, TaperPoints taperPoints) {
		float rise = taperPoints.cy - taperPoints.tipY;
		float run = Math.abs(taperPoints.tipX - taperPoints.cx);
		// Taking run as an absolute value gives both modes the same angle; rise 40 and run 40 give
		// 45 degrees, so angle is 135.
		float angle = 180 - (float) Math.toDegrees(Math.atan2(rise, run));

		Matrix matrix = canvas.getMatrix();
		// The scale applies before the translation: a CornerArc point (10, -10) lands at (cx - 10,
		// cy - 10) outside mode 102.
		matrix.preTranslate(taperPoints.cx, taperPoints.cy);
		matrix.preScale((taperPoints.taperMode == 102) ? 1 : -1, 1);

		canvas.save();
		new CornerArc(angle, taperPoints.taperHeight, taperPoints.taperWidth).draw(canvas, matrix);
		canvas.restore();
	}
}
